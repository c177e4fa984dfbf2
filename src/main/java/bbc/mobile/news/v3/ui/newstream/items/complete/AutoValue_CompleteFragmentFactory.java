/*
 * Makes the complete-screen factory Parcelable, so its last item, item state and stream meta can
 * be written out and rebuilt later. writeToParcel writes item, state and meta in that order. The
 * CREATOR reads them back in the same order and passes them to the superclass constructor, so the
 * two sequences must always change together.
 */
package bbc.mobile.news.v3.ui.newstream.items.complete;

import android.os.Parcel;
import android.os.Parcelable;

import bbc.mobile.news.v3.item.newstream.ItemState;
import bbc.mobile.news.v3.item.newstream.NewstreamMeta;
import bbc.mobile.news.v3.model.app.newstream.NewstreamItem;

final class AutoValue_CompleteFragmentFactory extends $AutoValue_CompleteFragmentFactory {

  public static final Parcelable.Creator<AutoValue_CompleteFragmentFactory> CREATOR =
      new Parcelable.Creator<AutoValue_CompleteFragmentFactory>() {
        @Override public AutoValue_CompleteFragmentFactory createFromParcel(Parcel in) {
          // Reads must follow the write order in writeToParcel: item, then state, then meta. Each
          // value is read with its own type's class loader.
          return new AutoValue_CompleteFragmentFactory(
              in.readParcelable(NewstreamItem.class.getClassLoader()),
              in.readParcelable(ItemState.class.getClassLoader()),
              in.readParcelable(NewstreamMeta.class.getClassLoader()));
        }

        @Override public AutoValue_CompleteFragmentFactory[] newArray(int size) {
          return new AutoValue_CompleteFragmentFactory[size];
        }
      };

  AutoValue_CompleteFragmentFactory(
      final NewstreamItem item,
      final ItemState state,
      final NewstreamMeta meta
  ) {
    super(item, state, meta);
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    dest.writeParcelable(getItem(), flags);
    dest.writeParcelable(getState(), flags);
    dest.writeParcelable(getMeta(), flags);
  }

  @Override public int describeContents() {
    return 0;
  }
}
