/*
 * Makes a newstream item Parcelable by writing its eighteen values in one fixed order and reading
 * them back in the same order, through CREATOR, into a new instance. Strings go as strings, and
 * the duration and type go as ints.
 */
package bbc.mobile.news.v3.item.newstream;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_NewstreamItemImpl extends $AutoValue_NewstreamItemImpl {

  /**
   * Android looks this creator up by the field name CREATOR when it unparcels, so it must stay
   * public, static and keep that name.
   */
  public static final Parcelable.Creator<AutoValue_NewstreamItemImpl> CREATOR = new Parcelable.Creator<AutoValue_NewstreamItemImpl>() {
    @Override
    public AutoValue_NewstreamItemImpl createFromParcel(Parcel in) {
      // Reads follow the write order in writeToParcel; flags travel as ints.
      return new AutoValue_NewstreamItemImpl(
          in.readString(),
          in.readString(),
          in.readString(),
          in.readString(),
          in.readString(),
          in.readInt() == 1,
          in.readInt(),
          in.readString(),
          in.readString(),
          in.readInt() == 1,
          in.readString(),
          in.readString(),
          in.readString(),
          in.readString(),
          in.readInt(),
          in.readString(),
          in.readString(),
          in.readInt() == 1);
    }

    // Lets the framework allocate arrays of this type when it unparcels several items; every slot
    // starts out null.
    @Override
    public AutoValue_NewstreamItemImpl[] newArray(int size) {
      return new AutoValue_NewstreamItemImpl[size];
    }
  };

  AutoValue_NewstreamItemImpl(
      String shareUrl,
      String imageId,
      String title,
      String externalId,
      String iStatsPageType,
      boolean portrait,
      int duration,
      String id,
      String summary,
      boolean allowAdvertising,
      String shareLink,
      String posterImageId,
      String collectionName,
      String iStatsCounterName,
      int type,
      String thumbnailUrl,
      String altText,
      boolean featured) {
    super(shareUrl, imageId, title, externalId, iStatsPageType, portrait, duration, id, summary, allowAdvertising, shareLink, posterImageId, collectionName, iStatsCounterName, type, thumbnailUrl, altText, featured);
  }

  /**
   * The order of these writes is the wire format and must match the reads in createFromParcel
   * value for value. Adding, removing or moving a field means changing both lists and the
   * constructor arguments together, because one mismatch shifts every later value. The flags
   * argument is not used.
   */
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(getShareUrl());
    dest.writeString(getImageId());
    dest.writeString(getTitle());
    dest.writeString(getExternalId());
    dest.writeString(getIStatsPageType());
    // A boolean is written as 1 or 0, and the reader treats any int other than 1 as false.
    dest.writeInt(isPortrait() ? 1 : 0);
    dest.writeInt(getDuration());
    dest.writeString(getId());
    dest.writeString(getSummary());
    dest.writeInt(isAllowAdvertising() ? 1 : 0);
    dest.writeString(getShareLink());
    dest.writeString(getPosterImageId());
    dest.writeString(getCollectionName());
    dest.writeString(getIStatsCounterName());
    dest.writeInt(getType());
    dest.writeString(getThumbnailUrl());
    dest.writeString(getAltText());
    dest.writeInt(isFeatured() ? 1 : 0);
  }

  /**
   * Zero means the parcel carries no file descriptors.
   */
  @Override
  public int describeContents() {
    return 0;
  }
}
