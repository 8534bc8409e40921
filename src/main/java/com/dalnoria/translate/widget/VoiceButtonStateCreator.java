/*
 * Parcelable creator that rebuilds SavedState from a parcel, passing a byte marker of 0, and
 * allocates SavedState arrays.
 */
package com.dalnoria.translate.widget;

import android.os.Parcel;
import android.os.Parcelable;

 final class VoiceButtonStateCreator implements Parcelable.Creator {
	@Override
	public final Object createFromParcel(Parcel in) {
		return new SavedState(in, (byte) 0);
	}

	@Override
	public final Object[] newArray(int size) {
		return new SavedState[size];
	}
}
