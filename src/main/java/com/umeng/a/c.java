/*
 * Send policy that allows sending once enough time has passed since the last send recorded in
 * a.a.b; the level in a.a.i chooses the wait.
 */
package com.umeng.a;

/**
 * 按配置的级别决定间隔：1 为 4 小时，2 为 8 小时，3 为 24 小时，其他级别不等待。
 * 
 */
public final class c extends h {

    private a.a.b 驶;

    private a.a.i 鍚奸寬;

    public c(a.a.b sendRecord, a.a.i config) {
        驶 = sendRecord;
        鍚奸寬 = config;
    }

    @Override
    public final boolean 鍚奸寬() {
        return 鍚奸寬.鍚奸寬();
    }

    @Override
    public final boolean 鍚奸寬(boolean hasError) {
        long now = System.currentTimeMillis();
        long interval;
        // Example: level 2 with a last send 9 hours ago gives 32400000 ≥ 28800000, so the result
        // is true. Any other level waits 0 and is true whenever the recorded time is not in the
        // future.
        switch (鍚奸寬.鍚奸寬) {
            case 1:
                interval = 14400000L;
                break;
            case 2:
                interval = 28800000L;
                break;
            case 3:
                interval = 86400000L;
                break;
            default:
                interval = 0L;
                break;
        }
        return (now - 驶.鍚奸寬) >= interval;
    }
}
