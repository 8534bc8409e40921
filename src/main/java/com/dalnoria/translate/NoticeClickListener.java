/*
 * On click, shows a dialog of usage notes for cross-app copy translation: the overlay permission,
 * background network access and keeping notifications on.
 */
package com.dalnoria.translate;

import android.view.View;

import com.android.volley.c;

final class NoticeClickListener implements View.OnClickListener {

	NoticeClickListener(SettingsFragment parent) {
	}

	@Override
	public void onClick(View v) {
		c.鍚奸寬(v.getContext(), "注意事项",
				"跨APP复制翻译的浮窗显示需允许“悬浮窗(在其他应用的上层显示)”权限，否则翻译浮窗无法显示。" +
				"\n跨APP复制翻译功能属后台服务，翻译时需要联网，切勿禁止Zone翻译后台联网。特别地，MIUI用户切勿使用“神隐模式”限制后台联网。"+
				"另外，若禁用Zone翻译的通知将造成后台服务容易被系统杀死。",
				"确定", null, null).show();
	}

}
