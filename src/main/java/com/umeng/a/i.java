/*
 * Policy whose send check is decided by fe.綅锝愶綄茅 for the stored context; hasError is ignored.
 */
package com.umeng.a;

import a.a.fe;

import android.content.Context;

public final class i extends h {

    private Context 鍚奸寬 = null;

    public i(Context context) {
        鍚奸寬 = context;
    }

    @Override
    public final boolean 鍚奸寬(boolean hasError) {
        return fe.綅锝愶綄茅(鍚奸寬);
    }
}
