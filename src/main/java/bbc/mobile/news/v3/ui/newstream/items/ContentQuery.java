/*
 * Declares a matcher that tests a NewstreamItem or a NewstreamAd against itself and returns a
 * NewstreamItem from getItem.
 */
package bbc.mobile.news.v3.ui.newstream.items;

import bbc.mobile.news.v3.model.app.newstream.NewstreamAd;
import bbc.mobile.news.v3.model.app.newstream.NewstreamItem;

public interface ContentQuery {

  boolean matchesItem(NewstreamItem newstreamItem);

  boolean matchesAd(NewstreamAd newstreamAd);

  NewstreamItem getItem();

}
