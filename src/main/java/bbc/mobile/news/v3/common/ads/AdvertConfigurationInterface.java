/*
 * Contract for integer positions of banner and MPU adverts in the My News by-time and by-topic
 * lists, keyed on tablet and subsequent-topic flags.
 */
package bbc.mobile.news.v3.common.ads;

public interface AdvertConfigurationInterface {
    int getAdsMyNewsByTimeBannerPosition(boolean isTablet);
    int getAdsMyNewsByTimeMpuPosition(boolean isTablet);
    int getAdsMyNewsByTopicBannerPosition(boolean isTablet, boolean isSubsequentTopic);
    int getAdsMyNewsByTopicMpuPosition(boolean isTablet, boolean isSubsequentTopic);
}
