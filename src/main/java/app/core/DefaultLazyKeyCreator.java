package app.core;

import android.os.Parcel;
import android.os.Parcelable;

/** Parcelable creator of DefaultLazyKey: reads back the one int that writeToParcel writes. */
public final class DefaultLazyKeyCreator implements Parcelable.Creator<DefaultLazyKey> {
    public final int kind;

    public DefaultLazyKeyCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public DefaultLazyKey createFromParcel(Parcel parcel) {
        return new DefaultLazyKey(parcel.readInt());
    }

    @Override
    public DefaultLazyKey[] newArray(int size) {
        return new DefaultLazyKey[size];
    }
}
