/*
 * Minimum-interval policy whose wait is never below 90 s.
 */
package com.umeng.a;

/**
 * 最小间隔策略。<br/>
 * 如果当前时间与上次记录时间戳之间的时长不小于设置的时长时，返回true。
 * 
 */
public final class f extends h {

    /** 最小间隔 90s. */
    private long 鍚奸寬 = 90000L;

    private a.a.b 榇ㄥ槾姣;

    private long 驶;

    public f(a.a.b sendRecord, long millis) {
        榇ㄥ槾姣 = sendRecord;
        // Example: 30000 becomes 90000, while 120000 stays 120000.
        驶 = millis < 鍚奸寬 ? 鍚奸寬 : millis;
    }

    @Override
    public final boolean 鍚奸寬(boolean hasError) {
        return (System.currentTimeMillis() - 榇ㄥ槾姣.鍚奸寬) >= 驶;
    }
}
