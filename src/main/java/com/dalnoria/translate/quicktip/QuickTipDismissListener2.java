package com.dalnoria.translate.quicktip;

public interface QuickTipDismissListener2 {
	void onDismiss();
}
