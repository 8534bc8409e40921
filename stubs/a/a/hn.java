package a.a;

// Stand-in for the analytics SDK's event handler: events go to the record cache.

public final class hn {

    public final hi 鍚奸寬;

    public hn(hi cache) {
        鍚奸寬 = cache;
    }
}
