/*
 * Exposes analytics and tracking switches plus the analytics identifier string.
 */
package bbc.mobile.news.v3.common.provider;

public interface AnalyticsConfigurationProvider {
    boolean isAnalyticsEnabled();
    boolean isTrackingEnabled();
    String getAnalyticsId();
}
