/*
 * Bundles a meta, a newstream item and its item state as required, immutable values for the teaser
 * factory. Two factories are equal when all three are equal, and the hash mixes them in that
 * order. The constructor rejects nulls, so the later methods call equals and hashCode on the
 * fields without checks.
 */
package bbc.mobile.news.v3.ui.newstream.items.story.states;

import bbc.mobile.news.v3.item.newstream.ItemState;
import bbc.mobile.news.v3.item.newstream.NewstreamMeta;
import bbc.mobile.news.v3.model.app.newstream.NewstreamItem;

/**
 * AutoValue's value class for TeaserFragmentFactory: the fields, their getters, equals, hashCode and toString.
 * AutoValue_TeaserFragmentFactory adds the Parcelable part.
 */
abstract class $AutoValue_TeaserFragmentFactory extends TeaserFragmentFactory {

  private final NewstreamMeta meta;
  private final NewstreamItem item;
  private final ItemState state;

  /**
   * Here the meta comes first, before the item and the state, unlike the story and complete
   * factories, and that order also sets the order in toString and in the hash mix.
   */
  $AutoValue_TeaserFragmentFactory(
      NewstreamMeta meta,
      NewstreamItem item,
      ItemState state) {
    if (meta == null) {
      throw new NullPointerException("Null meta");
    }
    this.meta = meta;
    if (item == null) {
      throw new NullPointerException("Null item");
    }
    this.item = item;
    if (state == null) {
      throw new NullPointerException("Null state");
    }
    this.state = state;
  }

  @Override
  NewstreamMeta getMeta() {
    return meta;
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
  public String toString() {
    return "TeaserFragmentFactory{"
        + "meta=" + meta + ", "
        + "item=" + item + ", "
        + "state=" + state
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any TeaserFragmentFactory is accepted here, so equality rests on the three getters and not
    // on the concrete class.
    if (o instanceof TeaserFragmentFactory) {
      TeaserFragmentFactory that = (TeaserFragmentFactory) o;
      return this.meta.equals(that.getMeta())
          && this.item.equals(that.getItem())
          && this.state.equals(that.getState());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= meta.hashCode();
    h$ *= 1000003;
    h$ ^= item.hashCode();
    h$ *= 1000003;
    h$ ^= state.hashCode();
    return h$;
  }
}
