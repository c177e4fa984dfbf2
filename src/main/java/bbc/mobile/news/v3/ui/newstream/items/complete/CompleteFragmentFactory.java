/*
 * A Parcelable recipe for the completion page. create stores the last item, its state and the
 * stream meta. createFragment later hands those three values to CompleteFragment.newInstance, so
 * the fragment itself is built only when it is asked for.
 */
package bbc.mobile.news.v3.ui.newstream.items.complete;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import bbc.mobile.news.v3.item.newstream.ItemState;
import bbc.mobile.news.v3.item.newstream.NewstreamMeta;
import bbc.mobile.news.v3.model.app.newstream.NewstreamItem;
import bbc.mobile.news.v3.ui.fragment.ParcelableFragmentFactory;

public abstract class CompleteFragmentFactory implements ParcelableFragmentFactory {
  public static CompleteFragmentFactory create(
      final NewstreamItem newstreamItem,
      final ItemState itemState,
      final NewstreamMeta newstreamMeta
  ) {
    return new AutoValue_CompleteFragmentFactory(newstreamItem, itemState, newstreamMeta);
  }

  @NonNull @Override public Fragment createFragment() {
    return CompleteFragment.newInstance(getItem(), getState(), getMeta());
  }

  abstract ItemState getState();

  abstract NewstreamItem getItem();

  abstract NewstreamMeta getMeta();
}
