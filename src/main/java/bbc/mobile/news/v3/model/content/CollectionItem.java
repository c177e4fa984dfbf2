/*
 * Parcelable id and title pair. writeToParcel and the Parcel constructor must keep the same field
 * order, title then id, or the two values swap when an instance is restored.
 */
package bbc.mobile.news.v3.model.content;

import android.os.Parcel;
import android.os.Parcelable;

public class CollectionItem implements Parcelable {

    /**
     * Used by Android to rebuild instances from a Parcel and to allocate typed arrays.
     */
    public static final Parcelable.Creator<CollectionItem> CREATOR
            = new Parcelable.Creator<CollectionItem>() {
        public CollectionItem createFromParcel(Parcel in) {
            return new CollectionItem(in);
        }

        public CollectionItem[] newArray(int size) {
            return new CollectionItem[size];
        }
    };

    private final String id;
    private final String title;

    /**
     * Takes the title first and the id second, the reverse of the order of the getters above.
     */
    public CollectionItem(String title, String id) {
        this.title = title;
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order must match the reads in the Parcel constructor below.
        dest.writeString(title);
        dest.writeString(id);
    }

    protected CollectionItem(Parcel in) {
        title = in.readString();
        id = in.readString();
    }
}
