package com.umeng.a;

// Stand-in for the analytics agent behind com.umeng.a.b: keeps sessions (with the pages seen in
// them), events and error reports on the device through a.a.hi, and sends nothing.

import a.a.hi;
import a.a.hn;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import stats.model.TrafficStats;

final class l {

    final j 鍚奸寬 = new j();
    hn 榇ㄥ槾姣;
    hi 始;
    boolean 蟿艒艒锛衬 = false;
    // start of the session in progress, 0 when none
    private long 驶 = 0L;

    synchronized void 鍚奸寬(Context context) {
        if (!蟿艒艒锛衬) {
            Context app = context.getApplicationContext();
            r.鍚奸寬(app);
            始 = new hi(app);
            榇ㄥ槾姣 = new hn(始);
            蟿艒艒锛衬 = true;
        }
    }

    // an activity resumed: a session starts unless one is in progress
    synchronized void 綅锝愶綄茅(Context context) {
        if (驶 == 0L) {
            驶 = System.currentTimeMillis();
        }
    }

    // an activity paused or the process ends: the session in progress is kept
    synchronized void 驶(Context context) {
        if (驶 != 0L) {
            Map<String, Object> session = new HashMap<>();
            session.put("type", "session");
            session.put("start", 驶);
            session.put("end", System.currentTimeMillis());
            session.put("pages", 鍚奸寬.始());
            TrafficStats traffic = com.android.volley.c.藥(context);
            if (traffic != null) {
                session.put("download", traffic.download);
                session.put("upload", traffic.upload);
            }
            始.驶(session);
            驶 = 0L;
        }
    }
}
