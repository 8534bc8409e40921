/*
 * Carries TabLayout's selected tab position across view state save and restore. The position is
 * written after the superclass state and read back in the same order. CREATOR is the
 * Parcelable.Creator the framework looks up to rebuild it.
 */
package com.dalnoria.support.widget;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

/**
 * TabLayout的状态：选中tab的位置。
 */
final class SavedState extends View.BaseSavedState {

    public static final Parcelable.Creator<SavedState> CREATOR = new SavedStateCreator();

    int position;

    SavedState(Parcelable superState) {
        super(superState);
    }

    SavedState(Parcel in) {
        super(in);
        position = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        // Must stay after super.writeToParcel and match the read order in the Parcel constructor.
        out.writeInt(position);
    }
}
