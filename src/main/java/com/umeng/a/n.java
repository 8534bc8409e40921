/*
 * Deferred task built by b's pause path; it calls 驶 on the given l with the application context of
 * the stored context.
 */
package com.umeng.a;

import android.content.Context;

final class n extends q {

    private l 驶;

    private Context 鍚奸寬;

    n(l service, Context ctx) {
        驶 = service;
        鍚奸寬 = ctx;
    }

    @Override
    public final void 鍚奸寬() {
        驶.驶(鍚奸寬.getApplicationContext());
    }

}
