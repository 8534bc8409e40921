package a.a;

// Stand-in for the analytics SDK's send record that the report policies read: when data last
// went out. This stand-in sends nothing, so it stays 0.

public final class b {

    public long 鍚奸寬;
}
