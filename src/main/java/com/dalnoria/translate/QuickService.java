/*
 * Foreground service that translates copied text into a floating tip window. onCreate builds a
 * ClipboardWatcher that reports to this service's onTextChanged, an API client, a speaker chosen
 * by the useYoudaoTts setting and the QuickTipWindow that uses all three, then posts an ongoing
 * notification whose text colors match the system's. refreshConfig sends an action that
 * onStartCommand handles by reloading settings and swapping the speaker, and onDestroy detaches
 * the clipboard listener.
 */
package com.dalnoria.translate;

import android.app.Activity;
import android.app.PendingIntent;
import android.app.Service;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.IBinder;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;
import android.widget.RemoteViews;

import com.dalnoria.common.util.NotificationColorHelper;
import com.dalnoria.translate.lookup.AudioPlayer;
import com.dalnoria.translate.lookup.ClipboardListener;
import com.dalnoria.translate.lookup.ClipboardWatcher;
import com.dalnoria.translate.lookup.OpenApiClient;
import com.dalnoria.translate.lookup.Speaker;
import com.dalnoria.translate.lookup.TtsSpeaker;
import com.dalnoria.translate.quicktip.QuickTipWindow;

public class QuickService extends Service implements ClipboardListener {

    private QuickTipWindow tipWindow;
    private ClipboardWatcher clipboardWatcher;
    private Speaker speaker;
    private OpenApiClient apiClient;
    private QuickTranslateSettings config;

    private static PendingIntent buildPendingIntent(Context context, Class<? extends Activity> activity) {
        Intent intent = new Intent(context, activity);
        // NEW_TASK is needed because the activity is started from a notification rather than from
        // inside a task; CLEAR_TOP with SINGLE_TOP brings an existing instance forward instead of
        // stacking a new one.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        // Both callers pass request code 0, but their intents name different activity classes, so
        // they yield two distinct PendingIntents rather than one.
        return PendingIntent.getActivity(context, 0, intent, 0);
    }

    /**
     * 配置改变时刷新自启动服务
     */
    public static void refreshConfig(Context context) {
        Intent intent = new Intent(context, QuickService.class);
        intent.setAction("com.example.translate.INTENT_ACTION_REFRESH_CONFIG");
        context.startService(intent);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        config = new QuickTranslateSettings(this);
        clipboardWatcher = new ClipboardWatcher(this, this);
        apiClient = new OpenApiClient(this);
        speaker = config.useYoudaoTts ? new AudioPlayer(this) : new TtsSpeaker(this);
        tipWindow = new QuickTipWindow(this, apiClient, speaker, clipboardWatcher);
        tipWindow.setAutoHide(config.autoDismissEnabled, config.autoDismissDuration);
        // 前台服务&&跳转通知相关
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this);
        String ticker = getString(R.string.notification_ticker);
        String title = getString(R.string.notification_title);
        String text = getString(R.string.notification_text);
        RemoteViews contentView = new RemoteViews(this.getPackageName(), R.layout.view_notification);
        NotificationColorHelper helper = new NotificationColorHelper(getApplicationContext());
        // A throwaway notification is built only so that its default content view can be inspected
        // for the system's title and text colors.
        NotificationCompat.Builder fakeBuilder = new NotificationCompat.Builder(helper.context);
        fakeBuilder.setContentTitle("fakeTitle").setContentText("fakeContent").setTicker("fackTicker")
                .setSmallIcon(android.R.drawable.stat_sys_warning);
        RemoteViews fakeView = fakeBuilder.build().contentView;
        // Fall back to per-SDK default colors when the system notification colors can't be read
        if (!helper.detectColorsByIds(fakeView) && !helper.detectColorsByText(fakeView)
                && !helper.detectColorsByStyle(fakeView)) {
            helper.detectMethod = "BySdk";
            int sdkInt = Build.VERSION.SDK_INT;
            // For example SDK 19 gets a white title over gray content, 21 and up get translucent
            // black, and anything below 11 gets opaque black and dark gray.
            if (sdkInt >= Build.VERSION_CODES.HONEYCOMB && sdkInt < Build.VERSION_CODES.LOLLIPOP) {
                helper.titleColor = 0xFFFFFFFF;
                helper.contentColor = 0xFF999999;
            } else if (sdkInt >= Build.VERSION_CODES.LOLLIPOP) {
                helper.titleColor = 0xDE000000;
                helper.contentColor = 0x8A000000;
            } else {
                helper.titleColor = 0xFF000000;
                helper.contentColor = 0xFF666666;
            }
        }
        contentView.setTextColor(R.id.title, helper.titleColor);
        contentView.setTextColor(R.id.content, helper.contentColor);
        contentView.setOnClickPendingIntent(R.id.close,
                buildPendingIntent(this, QuickTranslateActivity.class));
        builder.setTicker(ticker)
                .setContentTitle(title)
                .setContentText(text).setShowWhen(false)
                .setOngoing(true).setContent(contentView).setAutoCancel(false)
                .setSmallIcon(R.drawable.status_bar_icon)
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setContentIntent(buildPendingIntent(this, MainActivity.class));
        // Decoding the large icon may run out of memory; the notification is then posted without
        // it rather than failing the service.
        try {
            builder.setLargeIcon(BitmapFactory.decodeResource(this.getResources(), R.drawable.ic_launcher));
        } catch (Exception | OutOfMemoryError ignore) {
        }
        // Foreground state lowers the chance that the system kills the service while it watches
        // the clipboard.
        startForeground(1, builder.build());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing the watcher from the system ClipboardManager stops clipboard changes from
        // reaching this service once it is destroyed.
        ClipboardWatcher watcher = clipboardWatcher;
        ((ClipboardManager) watcher.context.getSystemService(Context.CLIPBOARD_SERVICE))
                .removePrimaryClipChangedListener(watcher);
        stopForeground(true);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // 刷新配置
        if (intent != null) {
            // The intent can be null, as on a sticky restart, hence the check above; any other
            // action falls through with no change.
            String action = intent.getAction();
            if ("com.example.translate.INTENT_ACTION_REFRESH_CONFIG".equals(action)) {
                config.loadSettings();
                tipWindow.setAutoHide(config.autoDismissEnabled, config.autoDismissDuration);
                // The speaker is replaced only when its type no longer matches the setting: the
                // old one is released first, and the window is handed the new one because it kept
                // the reference it got in its constructor.
                if (config.useYoudaoTts) {
                    if (speaker instanceof TtsSpeaker) {
                        speaker.release();
                        speaker = new AudioPlayer(this);
                        tipWindow.setSpeaker(speaker);
                    }
                } else {
                    if (speaker instanceof AudioPlayer) {
                        speaker.release();
                        speaker = new TtsSpeaker(this);
                        tipWindow.setSpeaker(speaker);
                    }
                }
            }
        }
        return super.onStartCommand(intent, Service.START_STICKY, startId);
    }

    @Override
    public final void onTextChanged(String text) {
        boolean ignoreChinese = config.ignoreChinese;
        // Text is skipped when null, empty or only whitespace, e.g. "  " has trimmed length 0, and
        // also when ignoreChinese is set and c.驶 returns true for it.
        boolean canTranslate = !(
                TextUtils.isEmpty(text) || TextUtils.getTrimmedLength(text) == 0 ||
                        (ignoreChinese && com.android.volley.c.驶(text)));
        if (canTranslate) {
            tipWindow.translate(text);
        }
    }

}
