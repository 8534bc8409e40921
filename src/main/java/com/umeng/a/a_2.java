/*
 * Static settings and cached values shared across this package; b reads 綅锝愶綄茅 and writes 鍣瑰槴鑿. The
 * two Context getters compute their value once through fe and keep it in a private static field.
 */
package com.umeng.a;

import a.a.fe;

import android.content.Context;

/**
 * Configuration of analytics.
 */
public final class a_2 {

    private static String 涓勬捣椴涱爾 = null;

    private static String 士 = null;

    public static String 鍚奸寬 = null;

    public static String 驶 = null;

    public static String 榇ㄥ槾姣 = "";

    public static String 始 = "";

    public static boolean 蟿艒艒锛衬 = false;

    private static double[] 瀛哥繏鈶犲棸 = null;

    // when true, the class name of a resumed or paused context is recorded
    public static boolean 綅锝愶綄茅 = true;

    public static boolean 式 = true;

    public static boolean 鍣瑰槴鑿 = true;

    public static long 示 = 30000L;

    /**
     * Returns the SDK version.
     */
    public static String 鍚奸寬() {
        return "5.4.2";
    }

    // computed once and cached
    public static String 鍚奸寬(Context ctx) {
        // Null means not yet computed, so a null result from fe is fetched again on the next call.
        if (涓勬捣椴涱爾 == null) {
            涓勬捣椴涱爾 = fe.涓勬捣椴涱爾(ctx);
        }
        return 涓勬捣椴涱爾;
    }

    // computed once and cached
    public static String 驶(Context ctx) {
        if (士 == null) {
            士 = fe.瑁戜繐绮ㄦ埌(ctx);
        }
        return 士;
    }

    public static double[] 驶() {
        return null;
    }
}
