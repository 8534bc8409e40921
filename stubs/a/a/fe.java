package a.a;

// Stand-in for the analytics SDK's device helper: the app key and channel from the manifest's
// meta-data, and whether Wi-Fi is connected.

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;

public final class fe {

    public static String 涓勬捣椴涱爾(Context context) {
        return 鍚奸寬(context, "UMENG_APPKEY");
    }

    public static String 瑁戜繐绮ㄦ埌(Context context) {
        return 鍚奸寬(context, "UMENG_CHANNEL");
    }

    public static boolean 綅锝愶綄茅(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo wifi = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        return wifi != null && wifi.isConnected();
    }

    private static String 鍚奸寬(Context context, String key) {
        try {
            Bundle meta = context.getPackageManager().getApplicationInfo(context.getPackageName(),
                    PackageManager.GET_META_DATA).metaData;
            return meta == null ? null : meta.getString(key);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
