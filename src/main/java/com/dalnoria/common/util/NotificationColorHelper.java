/*
 * Inflates a notification's RemoteViews content view into a new, unattached view tree and reads
 * the current text colors of a title view and a content view from it. There are three ways to find
 * those views: by framework ids, by the placeholder texts "fakeTitle" and "fakeContent", or by
 * applying the status bar text appearances to new TextViews. On success the colors and the
 * method's tag are stored in the public fields. Callers can try the methods in turn until one
 * returns true. Every call inflates the content view again.
 */
package com.dalnoria.common.util;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RemoteViews;
import android.widget.TextView;

/**
 * Reads the system notification's title and text colors from the content view of a built
 * notification. Each detect method returns false when it cannot, leaving the colors untouched.
 */
public final class NotificationColorHelper {

	public Context context;
	public int titleColor;
	public int contentColor;
	/**
	 * Holds "ById", "ByText" or "ByStyle" after the first successful call, and stays null until
	 * then.
	 */
	public String detectMethod;

	public NotificationColorHelper(Context context) {
		this.context = context;
	}

	/** Title and text views found by the framework's ids. */
	public final boolean detectColorsByIds(RemoteViews contentView) {
		View root = inflate(contentView);
		if (root == null) {
			return false;
		}
		View title = root.findViewById(android.R.id.title);
		// The content text id is resolved by name through the system resources. The instanceof
		// check below rejects a missing or non-text view, so the method returns false and does not
		// throw.
		View text = root.findViewById(Resources.getSystem().getIdentifier("text", "id", "android"));
		if (!(title instanceof TextView) || !(text instanceof TextView)) {
			return false;
		}
		return setColors("ById", (TextView) title, (TextView) text);
	}

	/** Title and text views found by the texts the notification was built with. */
	public final boolean detectColorsByText(RemoteViews contentView) {
		View root = inflate(contentView);
		if (root == null) {
			return false;
		}
		// Matches only when the content view was built with exactly these title and content
		// strings.
		TextView title = findText(root, "fakeTitle");
		TextView text = findText(root, "fakeContent");
		if (title == null || text == null) {
			return false;
		}
		return setColors("ByText", title, text);
	}

	/** The status bar text appearances, resolved in the content view's context. */
	public final boolean detectColorsByStyle(RemoteViews contentView) {
		View root = inflate(contentView);
		if (root == null) {
			return false;
		}
		Context ctx = root.getContext();
		// These TextViews are never attached, so their colors come only from the styles resolved
		// against the inflated tree's context, not from any view of the notification.
		TextView title = new TextView(ctx);
		title.setTextAppearance(ctx, android.R.style.TextAppearance_StatusBar_EventContent_Title);
		TextView text = new TextView(ctx);
		text.setTextAppearance(ctx, android.R.style.TextAppearance_StatusBar_EventContent);
		return setColors("ByStyle", title, text);
	}

	private View inflate(RemoteViews contentView) {
		if (contentView == null) {
			return null;
		}
		// The new FrameLayout only serves as the parent for inflation and is attached nowhere. A
		// null content view yields null, so every detect method returns false.
		return contentView.apply(context, new FrameLayout(context));
	}

	private static TextView findText(View view, String text) {
		// Depth-first search in preorder: the first TextView whose whole text equals the given
		// string wins, and groups are searched child by child.
		if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
			return (TextView) view;
		}
		if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) {
				TextView found = findText(group.getChildAt(i), text);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	private boolean setColors(String method, TextView title, TextView text) {
		// Reads the color for the view's current state out of its color state list.
		titleColor = title.getCurrentTextColor();
		contentColor = text.getCurrentTextColor();
		detectMethod = method;
		return true;
	}
}
