package com.umeng.fb.e;

// Stand-in for the feedback SDK's conversation: the user's replies are kept on the device (the
// "umeng_feedback" preferences); a sync marks the pending ones sent, as there is no server to
// send them to, and tells the listener on the main thread.

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.umeng.fb.c_2;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class a_2 {

    private final SharedPreferences 驶;

    public a_2(Context context) {
        驶 = context.getSharedPreferences("umeng_feedback", Context.MODE_PRIVATE);
    }

    public synchronized void 鍚奸寬(String content) {
        Map<String, Object> reply = new HashMap<>();
        reply.put("content", content);
        reply.put("created_at", System.currentTimeMillis());
        reply.put("status", "not_sent");
        驶.edit().putString("replies", 榇ㄥ槾姣().put(new JSONObject(reply)).toString()).commit();
    }

    /**
     * The listener's 驶 is never called here, because no replies of the developer ever arrive,
     * while the SDK's sync also fetches those replies.
     */
    public void 鍚奸寬(final c_2 listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                synchronized (a_2.this) {
                    JSONArray replies = 榇ㄥ槾姣();
                    try {
                        for (int i = 0; i < replies.length(); i++) {
                            replies.getJSONObject(i).put("status", "sent");
                        }
                    } catch (JSONException e) {
                        return;
                    }
                    驶.edit().putString("replies", replies.toString()).commit();
                }
                if (listener != null) {
                    listener.鍚奸寬();
                }
            }
        });
    }

    private JSONArray 榇ㄥ槾姣() {
        try {
            return new JSONArray(驶.getString("replies", "[]"));
        } catch (JSONException e) {
            return new JSONArray();
        }
    }
}
