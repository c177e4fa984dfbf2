/*
 * Parcels NewstreamMeta as title, timestamp, id and displayed flag, in that order. CREATOR reads
 * the four values back in the same sequence, so a change to either side must be mirrored on the
 * other.
 */
package bbc.mobile.news.v3.item.newstream;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_NewstreamMeta extends $AutoValue_NewstreamMeta {

    public static final Parcelable.Creator<AutoValue_NewstreamMeta> CREATOR = new Parcelable.Creator<AutoValue_NewstreamMeta>() {
        @Override
        public AutoValue_NewstreamMeta createFromParcel(Parcel in) {
            return new AutoValue_NewstreamMeta(
                in.readString(),
                in.readLong(),
                in.readString(),
                in.readInt() == 1);
        }

        @Override
        public AutoValue_NewstreamMeta[] newArray(int size) {
            return new AutoValue_NewstreamMeta[size];
        }
    };

    AutoValue_NewstreamMeta(
        final String title,
        final long timestamp,
        final String id,
        final boolean displayed) {
        super(title, timestamp, id, displayed);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(getTitle());
        dest.writeLong(getTimestamp());
        dest.writeString(getId());
        // The flag is written as 1 or 0 to match the == 1 check made when reading.
        dest.writeInt(isDisplayed() ? 1 : 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
