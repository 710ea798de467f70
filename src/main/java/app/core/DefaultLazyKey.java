/*
 * A parcelable key that wraps one int index. Two keys are equal exactly when their indices match,
 * and that int is the only value written to a Parcel.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class DefaultLazyKey implements Parcelable {
    /**
     * Whatever this creator reads back must match the single writeInt in writeToParcel, or
     * restored keys get the wrong index.
     */
    public static final Parcelable.Creator<DefaultLazyKey> CREATOR = new DefaultLazyKeyCreator(1);
    public final int index;

    public DefaultLazyKey(int i) {
        this.index = i;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DefaultLazyKey)) {
            return false;
        }
        return this.index == ((DefaultLazyKey) obj).index;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the index itself, so equal keys always share a hash.
        return Integer.hashCode(this.index);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DefaultLazyKey(index=");
        return sb.append(this.index).append(')').toString();
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.index);
    }
}
