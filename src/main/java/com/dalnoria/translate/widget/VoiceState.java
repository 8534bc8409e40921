/*
 * The four states VoiceButton moves between through its SpeakCallback methods; it starts at
 * Completion.
 */
package com.dalnoria.translate.widget;

/**
 * 按钮状态
 */
public enum VoiceState {
	Prepare,  // 准备中
	Start,   // 开始播放
	Error,   // 异常
	Completion,  // 完成
}
