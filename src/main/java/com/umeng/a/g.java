package com.umeng.a;

/**
 * 一天策略，判断距上次记录时间是否已满一天。
 * 
 */
public final class g extends h {

    private long 鍚奸寬 = 86400000L;

    private a.a.b 驶;

    public g(a.a.b immediately) {
        驶 = immediately;
    }

    @Override
    public final boolean 鍚奸寬(boolean hasError) {
        return (System.currentTimeMillis() - 驶.鍚奸寬) >=  鍚奸寬;
    }
}
