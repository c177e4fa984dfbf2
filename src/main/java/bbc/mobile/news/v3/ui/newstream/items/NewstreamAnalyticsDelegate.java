/*
 * Declares an abstract NewstreamItemAnalytics base built either from a stream's meta with position
 * and total, or from an item id with its ItemState. Both constructors call getters on meta or
 * itemState, so these must be non-null.
 */
package bbc.mobile.news.v3.ui.newstream.items;

import bbc.mobile.news.v3.item.newstream.ItemState;
import bbc.mobile.news.v3.item.newstream.NewstreamMeta;

public abstract class NewstreamAnalyticsDelegate implements NewstreamItemAnalytics {

  protected NewstreamAnalyticsDelegate(NewstreamMeta meta, int position, int total, String newstreamId) {
    meta.getTitle();
  }

  protected NewstreamAnalyticsDelegate(String id,
      ItemState itemState,
      String newstreamId) {

    itemState.getPosition();
    itemState.getTotal();
  }

}
