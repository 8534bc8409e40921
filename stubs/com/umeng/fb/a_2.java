package com.umeng.fb;

// Stand-in for the feedback SDK's agent: hands out the conversation kept on this device.

import android.content.Context;

public class a_2 {

    private final Context 驶;

    public a_2(Context context) {
        驶 = context.getApplicationContext();
    }

    public com.umeng.fb.e.a_2 鍚奸寬() {
        return new com.umeng.fb.e.a_2(驶);
    }
}
