/*
 * Makes the story-page factory Parcelable. It writes its item, state and meta in that order, and
 * the CREATOR reads them back in the same order, each with its own type's class loader. Changing
 * one sequence without the other would mismatch the fields on restore.
 */
package bbc.mobile.news.v3.ui.newstream.items.story;

import android.os.Parcel;
import android.os.Parcelable;

import bbc.mobile.news.v3.item.newstream.ItemState;
import bbc.mobile.news.v3.item.newstream.NewstreamMeta;
import bbc.mobile.news.v3.model.app.newstream.NewstreamItem;

final class AutoValue_StoryFragmentFactory extends $AutoValue_StoryFragmentFactory {
  public static final Parcelable.Creator<AutoValue_StoryFragmentFactory> CREATOR =
      new Parcelable.Creator<AutoValue_StoryFragmentFactory>() {
        @Override public AutoValue_StoryFragmentFactory createFromParcel(Parcel in) {
          return new AutoValue_StoryFragmentFactory(
              in.readParcelable(NewstreamItem.class.getClassLoader()),
              in.readParcelable(ItemState.class.getClassLoader()),
              in.readParcelable(NewstreamMeta.class.getClassLoader()));
        }

        @Override public AutoValue_StoryFragmentFactory[] newArray(int size) {
          return new AutoValue_StoryFragmentFactory[size];
        }
      };

  AutoValue_StoryFragmentFactory(
      final NewstreamItem newstreamItem,
      final ItemState itemState,
      final NewstreamMeta meta
  ) {
    super(newstreamItem, itemState, meta);
  }

  /**
   * createFromParcel relies on this order. flags pass unchanged to each nested value.
   */
  @Override public void writeToParcel(Parcel dest, int flags) {
    dest.writeParcelable(getItem(), flags);
    dest.writeParcelable(getState(), flags);
    dest.writeParcelable(getMeta(), flags);
  }

  @Override public int describeContents() {
    return 0;
  }
}
