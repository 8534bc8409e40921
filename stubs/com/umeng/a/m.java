package com.umeng.a;

// Stand-in for the analytics SDK's resume task: starts the agent's session.

import android.content.Context;

final class m extends q {

    private l 驶;

    private Context 鍚奸寬;

    m(l service, Context ctx) {
        驶 = service;
        鍚奸寬 = ctx;
    }

    @Override
    public final void 鍚奸寬() {
        驶.綅锝愶綄茅(鍚奸寬.getApplicationContext());
    }
}
