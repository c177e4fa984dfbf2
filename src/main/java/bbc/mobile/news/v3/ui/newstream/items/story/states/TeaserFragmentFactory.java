/*
 * Parcelable factory that builds a TeaserFragment from its stored meta, item and state. The
 * concrete AutoValue_TeaserFragmentFactory supplies the getters and the parcel handling.
 */
package bbc.mobile.news.v3.ui.newstream.items.story.states;

import androidx.fragment.app.Fragment;

import bbc.mobile.news.v3.item.newstream.ItemState;
import bbc.mobile.news.v3.item.newstream.NewstreamMeta;
import bbc.mobile.news.v3.model.app.newstream.NewstreamItem;
import bbc.mobile.news.v3.ui.fragment.ParcelableFragmentFactory;

public abstract class TeaserFragmentFactory implements ParcelableFragmentFactory {
  @Override public Fragment createFragment() {
    return TeaserFragment.newInstance(getMeta(), getItem(), getState());
  }
  abstract ItemState getState();
  abstract NewstreamItem getItem();
  abstract NewstreamMeta getMeta();
}
