/*
 * Marker interface with no methods, implemented by NewstreamStoryFragment.
 */
package bbc.mobile.news.v3.ui.newstream.items.story;

public interface PlayingState { }
