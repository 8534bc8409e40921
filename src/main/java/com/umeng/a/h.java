/*
 * Base send policy whose two checks both return true, so it never blocks; subclasses override one
 * or both checks.
 */
package com.umeng.a;

/**
 * 控制数据的产生、发送策略
 * 
 */
public class h {

    public boolean 鍚奸寬() {
        return true;
    }

    public boolean 鍚奸寬(boolean hasError) {
        return true;
    }

}
