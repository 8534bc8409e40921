package com.dalnoria.support.widget;

/**
 * 
 * Button 回调接口。在onConfirm() onCancel()中进行相应的任务。
 * 
 */
public interface DialogActionCallback {

    /**
     * 
     * 确认回调，第一个按钮的回调。
     * 
     */
    void onConfirm();

    /**
     * 
     * 取消回调，第二个按钮的回调。
     * 
     */
    void onCancel();

}
