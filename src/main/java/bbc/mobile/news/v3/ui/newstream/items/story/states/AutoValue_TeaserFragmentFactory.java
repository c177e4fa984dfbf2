/*
 * Parcelable form of TeaserFragmentFactory. Its constructor hands meta, item and state to the
 * superclass, writeToParcel writes them in that order, and CREATOR reads them back in the same
 * order. The write and read orders must stay matched, because a Parcel is read back by position.
 */
package bbc.mobile.news.v3.ui.newstream.items.story.states;

import android.os.Parcel;
import android.os.Parcelable;

import bbc.mobile.news.v3.item.newstream.ItemState;
import bbc.mobile.news.v3.item.newstream.NewstreamMeta;
import bbc.mobile.news.v3.model.app.newstream.NewstreamItem;

final class AutoValue_TeaserFragmentFactory extends $AutoValue_TeaserFragmentFactory {
	public static final Parcelable.Creator<AutoValue_TeaserFragmentFactory> CREATOR = new Parcelable.Creator<AutoValue_TeaserFragmentFactory>() {
		@Override
		public AutoValue_TeaserFragmentFactory createFromParcel(Parcel in) {
			// Each value is read with its own class's loader so that its Parcelable type can be
			// resolved.
			return new AutoValue_TeaserFragmentFactory(
					in.<NewstreamMeta>readParcelable(NewstreamMeta.class.getClassLoader()),
					in.<NewstreamItem>readParcelable(NewstreamItem.class.getClassLoader()),
					in.<ItemState>readParcelable(ItemState.class.getClassLoader())
			);
		}

		@Override
		public AutoValue_TeaserFragmentFactory[] newArray(int size) {
			return new AutoValue_TeaserFragmentFactory[size];
		}
	};

	AutoValue_TeaserFragmentFactory(
			NewstreamMeta meta, 
			NewstreamItem item, 
			ItemState state) {
		super(
				meta, 
				item, 
				state);
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeParcelable(getMeta(), flags);
		dest.writeParcelable(getItem(), flags);
		dest.writeParcelable(getState(), flags);
	}

	@Override
	public int describeContents() {
		// No file descriptors are written, so no content flags are reported.
		return 0;
	}

}
