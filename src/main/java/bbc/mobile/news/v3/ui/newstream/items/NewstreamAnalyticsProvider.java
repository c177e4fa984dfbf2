/*
 * Declares an empty interface with no methods or constants.
 */
package bbc.mobile.news.v3.ui.newstream.items;

public interface NewstreamAnalyticsProvider {
}
