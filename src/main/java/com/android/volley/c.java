/*
 * Collects static helpers for an Android app built on a Volley request stack. They create started
 * request queues, turn a network response's HTTP caching headers into a cache entry held in this
 * class's instance fields, read the charset from a Content-Type header, and deflate byte arrays.
 * The class also builds three dialogs (feedback, app list, generic confirm/cancel), which share
 * the 300 dp width helper 鍚奸寬(Dialog) and the button lookups 式(View) and 鍣瑰槴鑿(View). The remaining
 * helpers cover views, clipboard, toasts, locale, bits and preferences. Each feedback resource
 * getter calls b.鍚奸寬(context) before its lookup.
 */
package com.android.volley;

import stats.model.TrafficStats;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.graphics.Color;
import android.net.http.AndroidHttpClient;
import android.os.Build;
import android.support.v4.view.ViewCompat;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HttpClientStack;
import com.android.volley.toolbox.HttpStack;
import com.android.volley.toolbox.HurlStack;
import com.dalnoria.common.util.ActionClickListener;
import com.dalnoria.common.util.EmailCopyListener;
import com.dalnoria.common.util.LinkInfo;
import com.dalnoria.common.util.OpenActionListener;
import com.dalnoria.common.util.OpenLinkListener;
import com.dalnoria.common.util.RateAppListener;
import com.dalnoria.common.util.WechatCopyListener;
import com.dalnoria.support.widget.DialogActionCallback;
import com.dalnoria.support.widget.DialogCancelListener;
import com.dalnoria.support.widget.DialogConfirmListener;
import com.dalnoria.support.widget.DialogCopyListener;
import com.dalnoria.support.widget.FeedbackController;
import com.dalnoria.support.widget.FeedbackSendListener;
import com.umeng.fb.h.b;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.lang.Character.UnicodeBlock;
import java.lang.reflect.Method;
import java.util.Collections;
import java.util.Locale;
import java.util.Map;
import java.util.zip.Deflater;

import org.apache.http.impl.cookie.DateParseException;
import org.apache.http.impl.cookie.DateUtils;

/**
 * An instance holds one parsed cache entry; in this file, instances are filled in only by
 * 鍚奸寬(NetworkResponse).
 */
public class c {

	/**
	 * Response body, set to response.data as is.
	 */
	public byte[] 鍚奸寬;
	/**
	 * ETag header value, or null when the response has none.
	 */
	public String 驶;
	/**
	 * Soft expiry as wall-clock milliseconds: now plus max-age, or now plus (Expires minus Date);
	 * 0 when neither rule applies.
	 */
	public long 綅锝愶綄茅;
	/** milliseconds */
	public long 蟿艒艒锛衬;
	/**
	 * Server Date header in milliseconds, or 0 when it is absent or cannot be parsed.
	 */
	public long 榇ㄥ槾姣;
	/**
	 * Last-Modified header in milliseconds, or 0 when it is absent or cannot be parsed.
	 */
	public long 始;
	/**
	 * Starts as an empty map, so a new instance never holds null headers before parsing replaces
	 * it.
	 */
	public Map<String, String> 式 = Collections.emptyMap();

	/**
	 * Returns true at the first char in a CJK ideograph block (basic, compatibility or Extension
	 * A), CJK symbols, general punctuation or halfwidth/fullwidth forms. For example, "abc" gives
	 * false and "a。" gives true. Because general punctuation counts, an em dash alone also gives
	 * true. An empty string gives false, and a null string throws when toCharArray is called.
	 */
	public static boolean 驶(String content) {
        boolean found = false;
        char[] chars = content.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            UnicodeBlock ub = UnicodeBlock.of(chars[i]);
            if (ub == UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS
            || ub == UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS
            || ub == UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A
            || ub == UnicodeBlock.GENERAL_PUNCTUATION
            || ub == UnicodeBlock.CJK_SYMBOLS_AND_PUNCTUATION
            || ub == UnicodeBlock.HALFWIDTH_AND_FULLWIDTH_FORMS) {
                found = true;
                break;
            }
        }
        return found;
    }
    
    public static boolean 鍚奸寬() {
        // Compares only the language part of the default locale, so zh_CN and zh_TW both match.
        return TextUtils.equals(Locale.getDefault().getLanguage(), "zh");
    }
    
	public static void 鍚奸寬(Context context, String event) {
        // A null context or a null or empty event name is dropped without calling com.umeng.a.b.驶.
        if (context != null && !TextUtils.isEmpty(event)) {
            com.umeng.a.b.驶(context, event);
        }
    }
	
	/**
	 * Compresses the input with a default-level Deflater in zlib format and returns the whole
	 * output. Null or empty input returns null before a Deflater is created. As a side effect, the
	 * static 鍣瑰槴鑿 ends up equal to the returned length.
	 */
	public static byte[] 鍚奸寬(byte[] in) throws IOException {
	    if (in == null || in.length <= 0) return null;
	    Deflater def = new Deflater();
	    def.setInput(in);
	    // finish() marks the end of the input. Without it finished() never turns true, and the
	    // loop below would keep calling deflate forever.
	    def.finish();
	    
	    // Each pass writes at most 8192 bytes. An output of 10000 bytes takes two passes, 8192 and
	    // then 1808 bytes.
	    byte[] buff = new byte[8192];
	    // The static counter is reset on every call, so it reflects only the latest compression.
	    鍣瑰槴鑿 = 0;
	    int length = 0;
	    ByteArrayOutputStream baos = null;
        try {
            baos = new ByteArrayOutputStream();
            while (!def.finished()) {
                length = def.deflate(buff);
                鍣瑰槴鑿 += length;
                baos.write(buff, 0, length);
            }
            // Frees the Deflater's native zlib memory; the Deflater cannot be used after this.
            def.end();
            return baos.toByteArray();
        } finally {
            if (baos != null) {
                baos.close();
            }
        }
	}
	
	/**
	 * Byte count of the latest 鍚奸寬(byte[]) output. This static field is shared by all callers.
	 */
	public static int 鍣瑰槴鑿;
	/**
	 * True only when the view's resolved layout direction is right-to-left.
	 */
	public static boolean 示(View view) {
	    return ViewCompat.getLayoutDirection(view) == ViewCompat.LAYOUT_DIRECTION_RTL;
	}
	
	/**
	 * Reads this uid's received and sent byte totals through reflection on
	 * android.net.TrafficStats. It returns the change since the totals stored by the previous call
	 * under "dntr" and "uptr". Example: stored dntr 1000 and uptr 400, current rx 1500 and tx 600,
	 * gives download 500 and upload 200. The first call only stores a baseline and returns null.
	 */
	public static TrafficStats 藥(Context context) {
	    TrafficStats stat = null;
	    try {
	        stat = new TrafficStats();
	        Class<?> clazz = Class.forName("android.net.TrafficStats");
            Method getUidRxBytes = clazz.getMethod("getUidRxBytes", int.class);
            Method getUidTxBytes = clazz.getMethod("getUidTxBytes", int.class);
            int uid = context.getApplicationInfo().uid;
            long trafficStats[] = null;
            if (uid == -1) {
                trafficStats = null;
            } else {
                trafficStats = new long[] { 
                        (Long) getUidRxBytes.invoke(null, uid),
                        (Long) getUidTxBytes.invoke(null, uid) };
            }
            // Non-positive totals mean no usable counters, so the method returns null before the
            // stored baseline is touched.
            if (trafficStats[0] <= 0 || trafficStats[1] <= 0) return null;
            
            SharedPreferences prefs = 寮甸嵕淇婇櫌鑻(context);
            long up = prefs.getLong("uptr", -1);
            long dn = prefs.getLong("dntr", -1);
            // The new totals are committed before the checks below, so each readable sample
            // becomes the next baseline even when this call returns null.
            prefs.edit().putLong("uptr", trafficStats[1])
                        .putLong("dntr", trafficStats[0]).commit();
            
            // A stored value of -1 is the getLong default and means no earlier sample exists.
            if (up <= 0 || dn <= 0) return null;
            
            trafficStats[0] = trafficStats[0] - dn; // Download
            trafficStats[1] = trafficStats[1] - up; // Upload
            // A zero or negative difference, for example after the counters restart, yields null;
            // the fresh totals stored above become the next baseline.
            if (trafficStats[0] <= 0 || trafficStats[1] <= 0) {
                return null;
            }
            
            stat.download = (int) trafficStats[0];
            stat.setDownloadIsSet(true);
            
            stat.upload = (int) trafficStats[1];
            stat.setUploadIsSet(true);
	    } catch (Exception e) {
	        stat = null;
	    }
	    return stat;
	}


	
	public static boolean 鍚奸寬(byte b, int bit) {
	    // Bit 0 is the lowest bit. For b = 0b0101 and bit 2, this gives true; for bit 1, false.
	    return (b & (1 << bit)) != 0;
	}
	
	/**
	 * Returns the changed byte, because the argument is a copy. For b = 0b0101, bit 0 and on =
	 * false, the result is 0b0100.
	 */
	public static byte 鍚奸寬(byte b, int bit, boolean on) {
	    if (on) {
	        b |= (1 << bit);
	    } else {
	        b &= ~(1 << bit);
	    }
	    return b;
	}
	
	public static void 綅锝愶綄茅(View focusedView) {
        InputMethodManager imm = (InputMethodManager)(focusedView.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE));
        // Hides the keyboard only while the input method is active. HIDE_NOT_ALWAYS leaves a
        // keyboard open when it was forced open.
        if (imm.isActive()) {
            imm.hideSoftInputFromWindow(focusedView.getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
	
	/**
	 * Builds a cache entry from the response headers, or returns null when Cache-Control contains
	 * no-cache or no-store. Cache-Control takes priority over Expires. Example: "max-age=60,
	 * stale-while-revalidate=30" at time T gives a soft expiry of T+60000 and a final expiry of
	 * T+90000. With must-revalidate added, both are T+60000. With neither header, both stay 0.
	 */
	public static c 鍚奸寬(NetworkResponse response) {
        long now = System.currentTimeMillis();

        Map<String, String> headers = response.headers;

        long serverDate = 0;
        long serverLastModified = 0;
        long serverExpires = 0;
        long softExpire = 0;
        long finalExpire = 0;
        long maxAge = 0;
        long staleWhileRevalidate = 0;
        boolean hasCacheControl = false;
        boolean mustRevalidate = false;

        String serverEtag = null;
        String headerValue;

        headerValue = headers.get("Date");
        if (headerValue != null) {
            serverDate = 鍚奸寬(headerValue);
        }
        
        headerValue = headers.get("Cache-Control");
        if (headerValue != null) {
            hasCacheControl = true;
            // Tokens are trimmed and compared exactly, so matching is case-sensitive; "Max-Age=60"
            // is ignored.
            String[] tokens = headerValue.split(",");
            for (int i = 0; i < tokens.length; i++) {
                String token = tokens[i].trim();
                if (token.equals("no-cache") || token.equals("no-store")) {
                    return null;
                } else if (token.startsWith("max-age=")) {
                    // A malformed number leaves maxAge at 0, which makes the soft expiry equal to
                    // now.
                    try {
                        maxAge = Long.parseLong(token.substring(8));
                    } catch (Exception e) {
                    }
                } else if (token.startsWith("stale-while-revalidate=")) {
                    try {
                        staleWhileRevalidate = Long.parseLong(token.substring(23));
                    } catch (Exception e) {
                    }
                } else if (token.equals("must-revalidate") || token.equals("proxy-revalidate")) {
                    mustRevalidate = true;
                }
            }
        }

        headerValue = headers.get("Expires");
        if (headerValue != null) {
            serverExpires = 鍚奸寬(headerValue);
        }

        headerValue = headers.get("Last-Modified");
        if (headerValue != null) {
            serverLastModified = 鍚奸寬(headerValue);
        }

        serverEtag = headers.get("ETag");

        // Even a Cache-Control header without max-age takes this branch, and the soft expiry
        // becomes now.
        if (hasCacheControl) {
            softExpire = now + maxAge * 1000;
            finalExpire = mustRevalidate
                    ? softExpire
                    : softExpire + staleWhileRevalidate * 1000;
        } else if (serverDate > 0 && serverExpires >= serverDate) {
            softExpire = now + (serverExpires - serverDate);
            finalExpire = softExpire;
        }

        c entry = new c();
        entry.鍚奸寬 = response.data;
        entry.驶 = serverEtag;
        entry.綅锝愶綄茅 = softExpire;
        entry.蟿艒艒锛衬 = finalExpire;
        entry.榇ㄥ槾姣 = serverDate;
        entry.始 = serverLastModified;
        entry.式 = headers;

        return entry;
    }
	
	/**
	 * Apache's DateUtils parses the usual HTTP date formats. A parse failure maps to 0, which the
	 * header parser treats the same as a missing header.
	 */
	public static long 鍚奸寬(String dateStr) {
        try {
            return DateUtils.parseDate(dateStr).getTime();
        } catch (DateParseException e) {
            return 0;
        }
    }
	
	/**
	 * Shows the feedback dialog. It records an event, creates a FeedbackController over a new
	 * com.umeng.fb.a_2, and wires the copy button to DialogCopyListener and the send button to
	 * FeedbackSendListener, which reads the EditText. Both button texts are non-empty constants,
	 * so in practice both buttons are shown.
	 */
	public static void 蟿艒艒锛衬(Context context) {
	    c.鍚奸寬(context, "EVENT_TEAM_FEEDBACK");
        final com.umeng.fb.a_2 agent = new com.umeng.fb.a_2(context);
        String placeholder = context.getResources().getString(2131361798);

        String copyText = "复制公众号";
        boolean showCopyButton = !TextUtils.isEmpty(copyText);

        String submitText = "发送反馈";
        boolean showSubmitButton = !TextUtils.isEmpty(submitText);
        
        FeedbackController controller = new FeedbackController(context, agent);
        Dialog dialog = new Dialog(context, 2131296256);
        View main = LayoutInflater.from(context).inflate(2130903054, null);

        TextView title = (TextView) main.findViewById(2131230720);
        title.setText("意见反馈");
        
        TextView copy = (TextView) main.findViewById(2131230724);
        EditText edit = (EditText) main.findViewById(2131230785);
        edit.setHint(placeholder);

        if (showCopyButton) {
            copy.setText(copyText);
            copy.setOnClickListener(new DialogCopyListener(dialog, controller));
        } else {
            // Hidden, not removed, so the layout keeps the view but gives it no space.
            copy.setVisibility(View.GONE);
        }

        if (showSubmitButton) {
            TextView submit = (TextView) main.findViewById(2131230723);
            submit.setText(submitText);
            submit.setOnClickListener(new FeedbackSendListener(controller, edit, dialog));
        }

        // Overridden by the false set after sizing, so an outside touch does not close the dialog;
        // setCancelable(true) still lets the back key close it.
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(main);
        // Sizing works on the window's attributes, so it comes after setContentView and before
        // show.
        dialog = c.鍚奸寬(dialog);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(true);
        dialog.show();
    }
	
	public static SharedPreferences 寮甸嵕淇婇櫌鑻(Context context) {
	    // The traffic delta helper 藥 stores its "uptr" and "dntr" baselines in this same file.
	    return context.getSharedPreferences("umeng_general_config", Context.MODE_PRIVATE);
	}
	
	/**
	 * Returns "<unknown>" when versionName is null or empty, and "" when the package lookup
	 * throws.
	 */
	public static String 榇ㄥ槾姣(Context context) {
        try {
            PackageManager manager = context.getPackageManager();
            PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);
            String name = info.versionName;
            if (TextUtils.isEmpty(name)) {
                return "<unknown>";
            }
            return name;
        } catch (Exception e) {
            return "";
        }
        
    }

    /**
     * Builds a newline-separated device summary, such as "MODEL: X\nMANUFACTURER:Y\nSDK_INT: 19…",
     * ending with the app version from 榇ㄥ槾姣(Context).
     */
    public static String 驶(Context context) {
        try {
            return new StringBuilder()
                .append("MODEL: ")
                .append(Build.MODEL)
                .append("\nMANUFACTURER:")
                .append(Build.MANUFACTURER)
                .append("\nSDK_INT: ")
                .append(Build.VERSION.SDK_INT)
                .append("\nRELEASE: ")
                .append(Build.VERSION.RELEASE)
                .append("\nVERSIONNAME:")
                .append(榇ㄥ槾姣(context))
                .toString();
        } catch (Exception e) {
            return "";
        }
    }
    
    public static SharedPreferences 始(Context context, String name) {
        return context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }
    
    /**
     * Sets the window width to 300 dp converted to pixels (density 2.0 gives 600 px) and lets the
     * height wrap its content. It changes the dialog's own window and returns the same dialog for
     * chaining.
     */
    public static Dialog 鍚奸寬(Dialog dialog) {
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        float density = dialog.getContext().getResources().getDisplayMetrics().density;
        lp.width = (int)(300 * density);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        return dialog;
    }
    
    public static TextView 式(View main) {
        // Positive button lookup shared by the list dialog and the generic dialog; the feedback
        // dialog's send button uses the same id.
        return (TextView) main.findViewById(2131230723);
    }
    
    public static TextView 鍣瑰槴鑿(View main) {
        // Negative button lookup; in the feedback dialog the same id is the copy button.
        return (TextView) main.findViewById(2131230724);
    }
    
    public static void 驶(Context context, String message) {
        // A null context or message is ignored without showing anything.
        if (context != null && message != null) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show(); 
        }
    }
    
    // Umeng feedback resource ids
    public static int 鑼辩矃璀佹牎鑻(Context context) {
        // Every getter in this group makes the same two calls in the same order: the one-argument
        // b.鍚奸寬(context), then b.鍚奸寬 with a field of b and a resource name.
        b.鍚奸寬(context);
        return b.鍚奸寬(b.蟿艒艒锛衬, "umeng_fb_please_select_picture");
    }
    
    public static int 綅茅$袡膩墨锝柮(Context context) {
        b.鍚奸寬(context);
        return b.鍚奸寬(b.蟿艒艒锛衬, "umeng_fb_no_record_permission");
    }
    
    public static int 璜囩(Context context) {
        b.鍚奸寬(context);
        return b.鍚奸寬(b.蟿艒艒锛衬, "umeng_fb_press_speech");
    }
    
    public static int 藡(Context context) {
        b.鍚奸寬(context);
        return b.鍚奸寬(b.蟿艒艒锛衬, "umeng_fb_record_fail");
    }
    
    public static int 藠(Context context) {
        b.鍚奸寬(context);
        return b.鍚奸寬(b.蟿艒艒锛衬, "umeng_fb_slide_up_cancel");
    }
    
    public static int 敗(Context context) {
        b.鍚奸寬(context);
        return b.鍚奸寬(b.蟿艒艒锛衬, "umeng_fb_release_cancel");
    }
    
    public static int 勀(Context context) {
        b.鍚奸寬(context);
        return b.鍚奸寬(b.蟿艒艒锛衬, "umeng_fb_record_time_short");
    }
    
    public static int $艒锝嵜(Context context) {
        b.鍚奸寬(context);
        return b.鍚奸寬(b.蟿艒艒锛衬, "umeng_fb_count_down");
    }
    
    public static int 棰(Context context) {
        b.鍚奸寬(context);
        return b.鍚奸寬(b.蟿艒艒锛衬, "umeng_fb_release_send");
    }
    
    public static int 示(Context context) {
        b.鍚奸寬(context);
        return b.鍚奸寬(b.蟿艒艒锛衬, "umeng_fb_send_fail");
    }
    
    public static int 涓勬捣椴涱爾(Context context) {
        b.鍚奸寬(context);
        return b.鍚奸寬(b.蟿艒艒锛衬, "umeng_fb_sending");
    }
    
    public static int 式(Context context) {
        b.鍚奸寬(context);
        // Unlike the neighbouring getters, this one and the next pass b.綅锝愶綄茅 instead of b.蟿艒艒锛衬.
        return b.鍚奸寬(b.綅锝愶綄茅, "umeng_fb_contact_type_array");
    }
    
    public static int 鍣瑰槴鑿(Context context) {
        b.鍚奸寬(context);
        return b.鍚奸寬(b.綅锝愶綄茅, "umeng_fb_contact_key_array");
    }
    
    public static int 绗曞槡瑾冦剫(Context context) {
        b.鍚奸寬(context);
        return b.鍚奸寬(b.蟿艒艒锛衬, "umeng_fb_contact_info_hint");
    }
    
    public static int 瑁戜繐绮ㄦ埌(Context context) {
        b.鍚奸寬(context);
        return b.鍚奸寬(b.蟿艒艒锛衬, "umeng_fb_time_pre_year_format");
    }
    
    public static int 藛(Context context) {
        b.鍚奸寬(context);
        return b.鍚奸寬(b.蟿艒艒锛衬, "umeng_fb_time_this_year_format");
    }
    
    public static int 士(Context context) {
        b.鍚奸寬(context);
        return b.鍚奸寬(b.蟿艒艒锛衬, "umeng_fb_time_right_now");
    }
    
    public static int 瀛哥繏鈶犲棸(Context context) {
        b.鍚奸寬(context);
        return b.鍚奸寬(b.蟿艒艒锛衬, "umeng_fb_time_minutes_ago");
    }

    public static int 藞(Context context) {
        b.鍚奸寬(context);
        return b.鍚奸寬(b.蟿艒艒锛衬, "umeng_fb_change_contact_title");
    }

    public static int 藟(Context context) {
        b.鍚奸寬(context);
        return b.鍚奸寬(b.蟿艒艒锛衬, "umeng_fb_write_contact_title");
    }
    
    public static void 始(View v) {
        v.setOnClickListener(new RateAppListener());
    }
    
    public static void 蟿艒艒锛衬(View v) {
        v.setOnClickListener(new ActionClickListener());
    }
    
    public static void 鍚奸寬(final View v) {
        // Makes the view visible before attaching WechatCopyListener. 驶(View) and 榇ㄥ槾姣(View) do
        // the same; 始(View) and 蟿艒艒锛衬(View) leave visibility as it is.
        v.setVisibility(View.VISIBLE);
        v.setOnClickListener(new WechatCopyListener());
    }
    
    public static void 驶(final View v) {
        v.setVisibility(View.VISIBLE);
        v.setOnClickListener(new EmailCopyListener());
    }

    public static void 榇ㄥ槾姣(View v) {
        v.setVisibility(View.VISIBLE);
        v.setOnClickListener(new OpenActionListener());
    }
    
    public static void 始(Context context) {
        // Copies a fixed account name to the clipboard, then shows a long toast that says it was
        // copied and how to search for it.
        榇ㄥ槾姣(context, "ExampleDevAccount");
        Toast.makeText(context, "已复制微信公众号到剪贴板\n打开微信→右上角＋号→公众号→粘贴搜索→关注我们", Toast.LENGTH_LONG).show();;
    }

    /**
     * Trims the text before copying it. Null or empty text returns false and leaves the clipboard
     * alone. A whitespace-only string is not empty, so "  " copies "" and returns true.
     */
    public static boolean 榇ㄥ槾姣(Context context, String text) {
        if (!TextUtils.isEmpty(text)) {
            ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            cm.setPrimaryClip(ClipData.newPlainText(null, text.trim()));
            return true;
        }
        return false;
    }
    
    /**
     * Builds and shows an unclosable list dialog with one row per linked app, each row built in
     * code. Sizes are rounded from dp with +0.5. At density 2.0: the divider is 2 px (0.5 + 2.0
     * truncated), the margin 8, the vertical margin 16, the icon 80, the text inset 96 and the row
     * 112 px.
     */
    public static void 綅锝愶綄茅(Context context) {
        鍚奸寬(context, "EVENT_TEAM_APP_DIALOG");
        float density = context.getResources().getDisplayMetrics().density;
        int line = (int) (0.5f + density);
        int margin = (int)(4 * density + 0.5f);
        int verticalMargin = (int)(8 * density + 0.5f);
        int size = (int)(40 * density + 0.5f);
        // The 48 dp inset is the 40 dp icon plus an 8 dp gap, so both labels and the divider start
        // just past the icon.
        int left = (int)(48 * density + 0.5f);
        int height = (int)(56 * density + 0.5f);
        
        LinkInfo infos[] = new LinkInfo[] {
            new LinkInfo(2130837538, "Zone护眼", 
                    "全天候贴心护眼助手", "cn.example.myappscreenmask", 
                    "http://apps.example/screenmask", 
                    "EVENT_TEAM_APP_SCREENMASK"),
            new LinkInfo(2130837536, "Zone悬浮球", 
                    "安卓高效操作实用工具", "com.example.touchassistant", 
                    "http://apps.example/touchassistant", 
                    "EVENT_TEAM_APP_ASSISTIVETOUCH"),
            new LinkInfo(2130837537, "Zone指南针", 
                    "华丽iOS/Zone双风格指南针", "com.example.ioscompass", 
                    "http://apps.example/ioscompass",
                    "EVENT_TEAM_APP_COMPASS"),
            new LinkInfo(2130837539, "Zone翻译", 
                    "智能、高效的翻译工具", "com.dalnoria.translate",
                    "http://apps.example/translate",
                    "EVENT_TEAM_APP_TRANSLATE")
        };
        
        LinearLayout listContainer = new LinearLayout(context);
        listContainer.setOrientation(LinearLayout.VERTICAL);
        
        LinkInfo info;
        FrameLayout item;
        ImageView image;
        TextView label;
        TextView action;
        View divider;
        FrameLayout.LayoutParams lp;
        LinearLayout.LayoutParams dlp;
        final String curPkgName = context.getPackageName();
        for (int i = 0; i < infos.length; ++i) {
            info = infos[i];
            // Skips the entry whose description equals this app's package name, so the list shows
            // one fewer row when that is the case.
            if (TextUtils.equals(curPkgName, info.description)) {
                // Don't show current app
                continue;
            }
            item = new FrameLayout(context);
            image = new ImageView(context);
            image.setImageResource(info.id);
            image.setScaleType(ImageView.ScaleType.FIT_XY);
            lp = new FrameLayout.LayoutParams(size, size);
            lp.gravity = Gravity.CENTER_VERTICAL;
            item.addView(image, lp);
            
            label = new TextView(context);
            label.setTextColor(Color.BLACK);
            label.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            label.setText(info.title);
            lp = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT, 
                    FrameLayout.LayoutParams.WRAP_CONTENT);
            lp.leftMargin = left;
            lp.topMargin = verticalMargin;
            item.addView(label, lp);
            
            // The second label reuses the loop variables. It sits at the bottom of the row on one
            // line, while the title above sits at the top.
            label = new TextView(context);
            label.setTextColor(0xFF777777);
            label.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
            label.setText(info.subtitle);
            label.setSingleLine();
            lp = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT, 
                    FrameLayout.LayoutParams.WRAP_CONTENT);
            lp.leftMargin = left;
            lp.gravity = Gravity.BOTTOM;
            lp.bottomMargin = verticalMargin;
            item.addView(label, lp);
            
            action = new TextView(context);
            action.setText("查看");
            action.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
            action.setTextColor(0xFF03A9F4);
            lp = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT, 
                    FrameLayout.LayoutParams.WRAP_CONTENT);
            lp.gravity = Gravity.CENTER_VERTICAL | Gravity.RIGHT;
            lp.rightMargin = margin;
            item.addView(action, lp);
            
            // The whole row is clickable, not only the "查看" text.
            item.setOnClickListener(new OpenLinkListener(info));
            item.setBackgroundResource(2130837573);
            
            // Every row gets a divider, the last one included.
            listContainer.addView(item, ViewGroup.LayoutParams.MATCH_PARENT, height);
            
            divider = new View(context);
            divider.setBackgroundColor(0x22777777);
            dlp = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, line);
            dlp.leftMargin = left;
            listContainer.addView(divider, dlp);
        }
        
        String title = context.getResources().getString(2131361802);
        String positiveText = context.getResources().getString(2131361803);
        // Always null here, so the negative button below is always hidden.
        String negativeText = null;

        Dialog dialog = new Dialog(context, 2131296256);
        View dialogView = dialog.getLayoutInflater().inflate(2130903053, null);
        if (TextUtils.isEmpty(title)) {
            dialogView.findViewById(2131230720).setVisibility(View.GONE);
        } else {
            TextView titleView = (TextView) dialogView.findViewById(2131230720);
            titleView.setText(title);
        }
        
        FrameLayout msgContainer = (FrameLayout) dialogView.findViewById(2131230725);
        msgContainer.addView(listContainer, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        
        TextView positiveView = 式(dialogView);
        positiveView.setText(positiveText);
        // A null callback is passed; the button carries no caller action.
        positiveView.setOnClickListener(new DialogConfirmListener(dialog, null));

        TextView negativeView = 鍣瑰槴鑿(dialogView);
        if (!TextUtils.isEmpty(negativeText)) {
            negativeView.setText(negativeText);
            negativeView.setOnClickListener(new DialogCancelListener(dialog, null));
        } else { // Hide negative button by default
            negativeView.setVisibility(View.GONE);
        }

        dialog.setContentView(dialogView);
        dialog = 鍚奸寬(dialog);
        // Neither the back key nor an outside touch closes this dialog.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }
    
    /**
     * Builds the generic dialog and returns it without showing it, so the caller must call show().
     * An empty title or message hides its view. The negative button appears only when its text is
     * non-empty. Both buttons pass the same callback to their listeners.
     */
    public static Dialog 鍚奸寬(Context context, 
            CharSequence title, CharSequence message, 
            CharSequence positiveText, CharSequence negativeText, 
            DialogActionCallback callback) {
        Dialog dialog = new Dialog(context, 2131296256);
        View dialogView = dialog.getLayoutInflater().inflate(2130903052, null);
        if (TextUtils.isEmpty(title)) {
            dialogView.findViewById(2131230720).setVisibility(View.GONE);
        } else {
            TextView titleView = (TextView) dialogView.findViewById(2131230720);
            titleView.setText(title);
        }
        
        if (TextUtils.isEmpty(message)) {
            dialogView.findViewById(2131230721).setVisibility(View.GONE);
        } else {
            TextView messageView = (TextView) dialogView.findViewById(2131230721);
            messageView.setText(message);
        }
        
        TextView positiveView = 式(dialogView);
        positiveView.setText(positiveText);
        positiveView.setOnClickListener(new DialogConfirmListener(dialog, callback));

        TextView negativeView = 鍣瑰槴鑿(dialogView);
        if (!TextUtils.isEmpty(negativeText)) {
            negativeView.setText(negativeText);
            negativeView.setOnClickListener(new DialogCancelListener(dialog, callback));
        } else { // Hide negative button by default
            negativeView.setVisibility(View.GONE);
        }
        dialog.setContentView(dialogView);
        dialog = 鍚奸寬(dialog);
        return dialog;
    }

	// Volley sections
	public static RequestQueue 鍚奸寬(Context context) {
        // Uses the platform default stack and, since -1 is not positive, Volley's default disk
        // cache size.
        return 鍚奸寬(context, null, -1);
    }

    public static RequestQueue 鍚奸寬(Context context, HttpStack stack, int diskCacheSize) {
        // Disk cache lives in a "volley" folder under the app's cache directory.
        File cacheDir = new File(context.getCacheDir(), "volley");

        String userAgent = "volley/0";
        try {
            String packageName = context.getPackageName();
            PackageInfo info = context.getPackageManager().getPackageInfo(packageName, 0);
            // Becomes the package name plus versionCode, such as "com.app/12". It stays "volley/0"
            // if the package lookup fails.
            userAgent = packageName + "/" + info.versionCode;
        } catch (NameNotFoundException e) {
        }

        if (stack == null) {
            // HurlStack is used from API 9 on. The user agent string is used only by the older
            // HttpClientStack branch.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
                stack = new HurlStack();
            } else {
                stack = new HttpClientStack(
                        AndroidHttpClient.newInstance(userAgent));
            }
        }

        BasicNetwork network = new BasicNetwork(stack);

        // A positive size caps the disk cache; otherwise volley's default size applies.
        DiskBasedCache cache = diskCacheSize > 0 ? new DiskBasedCache(cacheDir, diskCacheSize) : new DiskBasedCache(cacheDir);
        RequestQueue queue = new RequestQueue(cache, network);
        // The returned queue is already started, so requests added to it run without a further
        // call.
        queue.start();

        return queue;
    }
    
    /**
     * Returns the charset parameter of Content-Type, or defaultCharset when there is none.
     * "text/html; charset=UTF-8" gives "UTF-8".
     */
    public static String 鍚奸寬(Map<String, String> headers, String defaultCharset) {
        String contentType = headers.get("Content-Type");
        if (contentType != null) {
            String[] params = contentType.split(";");
            // Starts at index 1 to skip the media type. The key match is case-sensitive, and a
            // quoted value keeps its quotes.
            for (int i = 1; i < params.length; i++) {
                String[] pair = params[i].trim().split("=");
                // "charset=" splits into a single element because split drops trailing empty
                // strings, so it falls through to the default.
                if (pair.length == 2) {
                    if (pair[0].equals("charset")) {
                        return pair[1];
                    }
                }
            }
        }

        return defaultCharset;
    }
}
