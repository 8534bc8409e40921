/*
 * Single-method callback interface whose implementers receive onDismiss with no arguments.
 */
package com.dalnoria.translate.quicktip;

public interface SwipeDismissListener {
	void onDismiss();
}
