/*
 * Saved view state that writes the superclass state and then state as its enum ordinal, and reads
 * both back in the same order by indexing VoiceState.values() with that int.
 */
package com.dalnoria.translate.widget;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

/**
 * VoiceButton的状态
 */
final class SavedState extends View.BaseSavedState {

	public static final Parcelable.Creator CREATOR = new VoiceButtonStateCreator();

	VoiceState state;

	SavedState(Parcelable superState) {
		super(superState);
	}

	SavedState(Parcel in, byte unused) {
		super(in);
		// The stored ordinal maps back to the same constant only while VoiceState keeps its
		// declaration order between writing and reading.
		state = VoiceState.values()[in.readInt()];
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		super.writeToParcel(out, flags);
		// state must be set before this is called, since ordinal() is invoked on it.
		out.writeInt(state.ordinal());
	}
}
