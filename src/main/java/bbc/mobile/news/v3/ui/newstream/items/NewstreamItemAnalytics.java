/*
 * Declares an empty interface with no methods, which NewstreamAnalyticsDelegate implements.
 */
package bbc.mobile.news.v3.ui.newstream.items;

public interface NewstreamItemAnalytics {
}
