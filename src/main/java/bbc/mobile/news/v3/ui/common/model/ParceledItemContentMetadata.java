/*
 * Holds an item's id, name, format and advertising flag in Parcelable form so they can be passed
 * between Android components. Instances are built from a full ItemContent or from an id alone.
 * writeToParcel and the Parcel constructor must handle the four values in the same order: id,
 * name, format ordinal, flag byte.
 */
package bbc.mobile.news.v3.ui.common.model;

import android.os.Parcel;
import android.os.Parcelable;

import bbc.mobile.news.v3.model.content.ItemContent;
import bbc.mobile.news.v3.model.content.ItemContentFormat;

/**
 * Parcelable implementation of {@link ItemContentMetadata}.
 */
public class ParceledItemContentMetadata implements ItemContentMetadata {
    private final String itemId;
    private final String itemName;
    private final ItemContentFormat format;
    private final boolean allowAdvertising;

    public ParceledItemContentMetadata(String itemId, String itemName, ItemContentFormat format, boolean allowAdvertising) {
        this.itemId = itemId;
        this.itemName = itemName;
        this.format = format;
        this.allowAdvertising = allowAdvertising;
    }

    public static ParceledItemContentMetadata fromContent(ItemContent itemContent) {
        return new ParceledItemContentMetadata(itemContent.getId(), itemContent.getName(), itemContent.getFormat(), itemContent.getAllowAdvertising());
    }

    /**
     * For callers that know only the id: the name is empty, the format null and advertising off.
     */
    public static ParceledItemContentMetadata fromId(String id) {
        return new ParceledItemContentMetadata(id, "", null, false);
    }

    @Override
    public ItemContentFormat getFormat() {
        return this.format;
    }

    @Override
    public String getId() {
        return this.itemId;
    }

    @Override
    public String getName() {
        return this.itemName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.itemId);
        dest.writeString(this.itemName);
        // Format travels as its enum ordinal, with -1 standing for null; for example, the constant
        // at index 2 writes 2 and reads back as values()[2], so both sides depend on the same
        // constant order.
        dest.writeInt(this.format == null ? -1 : this.format.ordinal());
        dest.writeByte(this.allowAdvertising ? (byte) 1 : (byte) 0);
    }

    protected ParceledItemContentMetadata(Parcel in) {
        this.itemId = in.readString();
        this.itemName = in.readString();
        int tmpFormat = in.readInt();
        this.format = tmpFormat == -1 ? null : ItemContentFormat.values()[tmpFormat];
        // Any non-zero byte reads back as true.
        this.allowAdvertising = in.readByte() != 0;
    }

    public static final Parcelable.Creator<ParceledItemContentMetadata> CREATOR = new Parcelable.Creator<ParceledItemContentMetadata>() {
        @Override
        public ParceledItemContentMetadata createFromParcel(Parcel source) {
            return new ParceledItemContentMetadata(source);
        }

        @Override
        public ParceledItemContentMetadata[] newArray(int size) {
            return new ParceledItemContentMetadata[size];
        }
    };
}
