/*
 * Policy that allows a send once a full day has passed since the time held in 驶.鍚奸寬.
 */
package com.umeng.a;

import android.text.format.DateUtils;

/**
 * 一天策略，判断距上次记录时间是否已满一天。
 * 
 */
public final class g extends h {

    private long 鍚奸寬 = DateUtils.DAY_IN_MILLIS;

    private a.a.b 驶;

    public g(a.a.b sendRecord) {
        驶 = sendRecord;
    }

    @Override
    public final boolean 鍚奸寬(boolean hasError) {
        return (System.currentTimeMillis() - 驶.鍚奸寬) >=  鍚奸寬;
    }
}
