/*
 * Policy that sends only when the caller reports an error; 鍚奸寬() keeps the inherited true.
 */
package com.umeng.a;

public final class e extends h {

    @Override
    public final boolean 鍚奸寬(boolean hasError) {
        return hasError;
    }

}
