/*
 * Time-window policy that starts at construction: 鍚奸寬() holds during the window and 鍚奸寬(boolean)
 * after it.
 */
package com.umeng.a;

/**
 * 持续时长策略。<br/>
 * 创建对象后，鍚奸寬()方法在设置时间瞬间返回为true，随着持续时间的过去，返回值不再为true。<br/>
 * 鍚奸寬(boolean)方法刚好相反。
 * 
 */
public final class d extends h {

    private long 驶 = 0L;

    private long 鍚奸寬;

    /**
     * 
     * @param duration
     *            持续时长，单位是毫秒，从创建对象时开始计时。
     */
    public d(int duration) {
        鍚奸寬 = duration;
        驶 = System.currentTimeMillis();
    }

    @Override
    public final boolean 鍚奸寬() {
        long now = System.currentTimeMillis();
        // Example with duration 5000: 3 s after creation this is true and the other check is
        // false; from 5 s on the two are reversed.
        return (now - 驶) < 鍚奸寬;
    }

    @Override
    public final boolean 鍚奸寬(boolean hasError) {
        long now = System.currentTimeMillis();
        return (now - 驶) >= 鍚奸寬;
    }

}
