/*
 * Holds the context and agent used by the feedback dialog's click listeners, and performs their
 * actions: showing the empty-content tip, sending feedback and copyWechat. sendFeedback gets a
 * conversation from the agent and passes it the message text. It then shows a sending tip, passes
 * an event name to a helper, and attaches a FeedbackListener built from this controller before
 * dismissing the dialog.
 */
package com.dalnoria.support.widget;

import android.app.Dialog;
import android.content.Context;
import com.dalnoria.common.util.FeedbackListener;

/**
 * 
 * 反馈操作：内容为空提示、发送反馈、复制微信号。
 * 
 */
public class FeedbackController {

    public final Context context;
    public final com.umeng.fb.a_2 feedbackAgent;

    public FeedbackController(Context context, com.umeng.fb.a_2 feedbackAgent) {
        this.context = context;
        this.feedbackAgent = feedbackAgent;
    }

    /**
     * 提示用户输入内容为空。
     */
    public void showEmptyContentTip() {
        com.android.volley.c.驶(context, "请先填写内容。");
    }

    /**
     * 发送用户输入的内容。
     * 
     * @param dialog 发送后关闭的Dialog
     * @param content 用户输入的内容。
     */
    public void sendFeedback(Dialog dialog, String content) {
        final com.umeng.fb.e.a_2 conversation = feedbackAgent.鍚奸寬();
        // The submitted text is the user's content, then a newline, then the string the
        // one-argument helper returns for this context.
        conversation.鍚奸寬(content + "\n" + com.android.volley.c.驶(context));
        com.android.volley.c.驶(context, "正在发送...");
        com.android.volley.c.鍚奸寬(context, "EVENT_TEAM_FEEDBACK_SEND");

        // The listener is given this controller and the context, and is attached while the dialog
        // is still showing.
        conversation.鍚奸寬(new FeedbackListener(this, context));
        dialog.dismiss();
    }

    /**
     * 复制微信号。
     */
    public void copyWechat() {
        // copyWechat and sendFeedback each pass a distinct event name to the same two-argument
        // helper.
        com.android.volley.c.始(context);
        com.android.volley.c.鍚奸寬(context, "EVENT_TEAM_FEEDBACK_COPY_WECHAT");
    }
}
