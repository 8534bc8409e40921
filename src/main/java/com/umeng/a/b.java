/*
 * Static entry points that forward lifecycle, error and event calls to one shared l instance.
 * Apart from the boolean setter and 榇ㄥ槾姣, each entry point first initialises that instance while
 * its 蟿艒艒锛衬 flag is false. The resume and pause paths hand their work to p as m and n objects.
 * Exceptions are caught and logged or printed, so none reaches the caller.
 */
package com.umeng.a;

import a.a.ba;
import a.a.ff;
import a.a.hi;
import a.a.hn;

import android.content.Context;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

public final class b {

    private final static l 鍚奸寬 = new l();

    /**
     * Runs the steps in order and prints any exception; a failure skips the steps after it.
     */
    public static void 榇ㄥ槾姣(Context context) {
        l agent = 鍚奸寬;
        try {
            agent.鍚奸寬.鍚奸寬();
            agent.驶(context);
            com.android.volley.c.寮甸嵕淇婇櫌鑻(context).edit().commit();
            p.鍚奸寬();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void 鍚奸寬(Context context) {
        l agent = 鍚奸寬;
        if (context != null) {
            // Records the class name of the context ahead of the deferred work, but only while
            // a_2.綅锝愶綄茅 is true.
            if (a_2.綅锝愶綄茅) {
                agent.鍚奸寬.驶(context.getClass().getName());
            }
            try {
                if (!agent.蟿艒艒锛衬) {
                    agent.鍚奸寬(context);
                }
                p.鍚奸寬(new n(agent, context));
            } catch (Exception e) {
                ff.驶("MobclickAgent", "Exception occurred in Mobclick.onRause(). ", e);
            }
        }
    }

    /**
     * Ignored when the text is empty or the context is null. Otherwise the text is wrapped in
     * a.a.f, tagged ba.ALIEN and handed to agent.始.
     */
    public static void 鍚奸寬(Context context, String error) {
        l agent = 鍚奸寬;
        if (!TextUtils.isEmpty(error) && context != null) {
            try {
                if (!agent.蟿艒艒锛衬) {
                    agent.鍚奸寬(context);
                }
                hi cache = agent.始;
                a.a.f report = new a.a.f(error);
                report.榇ㄥ槾姣 = ba.ALIEN;
                cache.鍚奸寬(report);
            } catch (Exception e) {
                ff.驶("MobclickAgent", "", e);
            }
        }
    }

    public static void 鍚奸寬(boolean enabled) {
        a_2.鍣瑰槴鑿 = enabled;
    }

    /**
     * Mirrors the pause path, but records the class name through 鍚奸寬 instead of 驶 and posts m
     * instead of n.
     */
    public static void 驶(Context context) {
        if (context != null) {
            l agent = 鍚奸寬;
            if (context != null) {
                if (a_2.綅锝愶綄茅) {
                    agent.鍚奸寬.鍚奸寬(context.getClass().getName());
                }
                try {
                    if (!agent.蟿艒艒锛衬) {
                        agent.鍚奸寬(context);
                    }
                    p.鍚奸寬(new m(agent, context));
                } catch (Exception e) {
                    ff.驶("MobclickAgent", "Exception occurred in Mobclick.onResume(). ", e);
                }
            }
        }
    }

    public static void 驶(Context context, String eventID) {
        l agent = 鍚奸寬;
        try {
            if (!agent.蟿艒艒锛衬) {
                agent.鍚奸寬(context);
            }
            hn handler = agent.榇ㄥ槾姣;
            String value = null;
            // the id must take 1 to 128 bytes, the value at most 256 bytes
            int length;
            // Lengths are bytes of the trimmed text in the default charset. For example, "click"
            // is 5 bytes and passes, while a 200-character ASCII id is 200 bytes and the event is
            // dropped without notice.
            boolean validId = eventID != null && (length = eventID.trim().getBytes().length) > 0 && length <= 128;
            boolean validValue = value == null || value.trim().getBytes().length <= 256;
            if (validId && validValue) {
                Map<String, Object> map = new HashMap<>();
                // value is always null here, so the map pairs the id with an empty string.
                map.put(eventID, value == null ? "" : value);
                handler.鍚奸寬.鍚奸寬(new a.a.e(eventID, map, -1L, 1));
            }
        } catch (Exception e) {
            ff.驶("MobclickAgent", "", e);
        }
    }

}
