/*
 * Bundles a newstream item, its item state and its meta as required, immutable values for the
 * story factory. Two factories are equal when the item, state and meta are each equal, and the
 * hash mixes the same three in that order. The constructor rejects nulls, so the later methods
 * call equals and hashCode on the fields without checks.
 */
package bbc.mobile.news.v3.ui.newstream.items.story;

import bbc.mobile.news.v3.item.newstream.ItemState;
import bbc.mobile.news.v3.item.newstream.NewstreamMeta;
import bbc.mobile.news.v3.model.app.newstream.NewstreamItem;

/**
 * AutoValue's value class for StoryFragmentFactory: the fields, their getters, equals, hashCode and toString.
 * AutoValue_StoryFragmentFactory adds the Parcelable part.
 */
abstract class $AutoValue_StoryFragmentFactory extends StoryFragmentFactory {

  private final NewstreamItem item;
  private final ItemState state;
  private final NewstreamMeta meta;

  $AutoValue_StoryFragmentFactory(
      NewstreamItem item,
      ItemState state,
      NewstreamMeta meta) {
    if (item == null) {
      throw new NullPointerException("Null item");
    }
    this.item = item;
    if (state == null) {
      throw new NullPointerException("Null state");
    }
    this.state = state;
    if (meta == null) {
      throw new NullPointerException("Null meta");
    }
    this.meta = meta;
  }

  @Override
  NewstreamItem getItem() {
    return item;
  }

  @Override
  ItemState getState() {
    return state;
  }

  @Override
  NewstreamMeta getMeta() {
    return meta;
  }

  @Override
  public String toString() {
    return "StoryFragmentFactory{"
        + "item=" + item + ", "
        + "state=" + state + ", "
        + "meta=" + meta
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any StoryFragmentFactory is accepted here, so equality rests on the three getters and not on
    // the concrete class.
    if (o instanceof StoryFragmentFactory) {
      StoryFragmentFactory that = (StoryFragmentFactory) o;
      return this.item.equals(that.getItem())
          && this.state.equals(that.getState())
          && this.meta.equals(that.getMeta());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 and then XORs in the next field's hash, so swapping the
    // values of two fields changes the result.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= item.hashCode();
    h$ *= 1000003;
    h$ ^= state.hashCode();
    h$ *= 1000003;
    h$ ^= meta.hashCode();
    return h$;
  }
}
