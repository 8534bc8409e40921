package a.a;

// Stand-in for the analytics SDK's error report.

public final class f {

    final String 鍚奸寬;
    final long 驶 = System.currentTimeMillis();
    public ba 榇ㄥ槾姣;

    public f(String error) {
        鍚奸寬 = error;
    }
}
