/*
 * Makes ItemState parcelable. writeToParcel writes position and then total as two ints, and
 * CREATOR reads them back in that order into a new instance, so the two methods must always change
 * together.
 */
package bbc.mobile.news.v3.item.newstream;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_ItemState extends $AutoValue_ItemState {

    public static final Parcelable.Creator<AutoValue_ItemState> CREATOR = new Parcelable.Creator<AutoValue_ItemState>() {
        @Override
        public AutoValue_ItemState createFromParcel(Parcel in) {
            // The arguments follow the constructor's order: position is read first, then total.
            return new AutoValue_ItemState(
                in.readInt(),
                in.readInt());
        }

        @Override
        public AutoValue_ItemState[] newArray(int size) {
            return new AutoValue_ItemState[size];
        }
    };

    AutoValue_ItemState(
        final int position,
        final int total) {
        super(position, total);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(getPosition());
        dest.writeInt(getTotal());
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
