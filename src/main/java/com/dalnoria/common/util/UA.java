/*
 * Activity base class whose lifecycle hooks call into b: b.鍚奸寬(false) once in onCreate,
 * b.鍚奸寬(this) on every pause and b.驶(this) on every resume.
 */
package com.dalnoria.common.util;

import android.app.Activity;
import android.os.Bundle;

import com.umeng.a.b;

public class UA extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// analytics setting, switched off for this activity
		b.鍚奸寬(false);
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Subclasses that override onPause or onResume must call super, or these paired calls
		// stop.
		b.鍚奸寬(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		b.驶(this);
	}

}
