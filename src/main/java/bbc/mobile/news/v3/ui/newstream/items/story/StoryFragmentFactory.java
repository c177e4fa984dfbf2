/*
 * Parcelable factory that holds a story's item, state and meta and turns them into a
 * NewstreamStoryFragment on demand. create stores them in the concrete
 * AutoValue_StoryFragmentFactory subclass. createFragment passes them on in item, state, meta
 * order, unlike TeaserFragmentFactory, which passes meta first.
 */
package bbc.mobile.news.v3.ui.newstream.items.story;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import bbc.mobile.news.v3.item.newstream.ItemState;
import bbc.mobile.news.v3.item.newstream.NewstreamMeta;
import bbc.mobile.news.v3.model.app.newstream.NewstreamItem;
import bbc.mobile.news.v3.ui.fragment.ParcelableFragmentFactory;

public abstract class StoryFragmentFactory implements ParcelableFragmentFactory {

  public static StoryFragmentFactory create(NewstreamItem item, ItemState data,
      NewstreamMeta meta) {
    return new AutoValue_StoryFragmentFactory(item, data, meta);
  }

  @NonNull @Override public Fragment createFragment() {
    return NewstreamStoryFragment.newInstance(getItem(), getState(), getMeta());
  }

  abstract ItemState getState();

  abstract NewstreamItem getItem();

  abstract NewstreamMeta getMeta();
}
