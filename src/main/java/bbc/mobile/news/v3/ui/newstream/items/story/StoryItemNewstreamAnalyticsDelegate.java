/*
 * Analytics delegate for a story item that hands three values to NewstreamAnalyticsDelegate: the
 * stream title from meta, the page state and the item title.
 */
package bbc.mobile.news.v3.ui.newstream.items.story;

import bbc.mobile.news.v3.item.newstream.ItemState;
import bbc.mobile.news.v3.item.newstream.NewstreamMeta;
import bbc.mobile.news.v3.model.app.newstream.NewstreamItem;
import bbc.mobile.news.v3.ui.newstream.items.NewstreamAnalyticsDelegate;

class StoryItemNewstreamAnalyticsDelegate extends NewstreamAnalyticsDelegate {

  public StoryItemNewstreamAnalyticsDelegate(NewstreamMeta meta,
      ItemState progressPageData,
      NewstreamItem item) {
    // Both meta and item are read here, so neither may be null when the delegate is built.
    super(meta.getTitle(), progressPageData, item.getTitle());
  }
}
