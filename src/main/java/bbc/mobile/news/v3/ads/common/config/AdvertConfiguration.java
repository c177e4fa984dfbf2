/*
 * Supplies advert settings through AdvertConfigurationInterface. Every getter returns a fixed
 * value that ignores its arguments and the constructor's AdvertParams: false for each enabled
 * flag, zero for article positions and interstitial limits, -1 for the My News positions, null for
 * the ad unit and vendor IDs, and empty strings, arrays or maps elsewhere.
 */
package bbc.mobile.news.v3.ads.common.config;

import bbc.mobile.news.v3.common.ads.AdvertConfigurationInterface;
import bbc.mobile.news.v3.model.content.AdvertParams;

import java.util.HashMap;

/**
 * @see bbc.mobile.news.v3.model.content.AdvertParams
 */
public class AdvertConfiguration implements AdvertConfigurationInterface {
    /**
     * The AdvertParams argument is not stored, so instances built from different params behave the
     * same.
     */
    public AdvertConfiguration(AdvertParams advertParams) {
        //Do nothing
    }

    public int getArticleMpuPosition() {
        return 0;
    }

    public int getArticleBannerPosition() {
        return 0;
    }

    @Override
    public int getAdsMyNewsByTimeMpuPosition(boolean personalisationEnabled) {
        // Returns -1 whatever personalisationEnabled is, while the article position getters return
        // 0.
        return -1;
    }

    @Override
    public int getAdsMyNewsByTimeBannerPosition(boolean personalisationEnabled) {
        return -1;
    }

    @Override
    public int getAdsMyNewsByTopicMpuPosition(boolean sectionsFollowed, boolean topicsFollowed) {
        return -1;
    }

    @Override
    public int getAdsMyNewsByTopicBannerPosition(boolean sectionsFollowed, boolean topicsFollowed) {
        return -1;
    }

    public String getAdsUnitID(boolean personalisationEnabled) {
        return null;
    }

    public String getNewstreamInstanceSecondLevelAdUnit(String name) {
        return "";
    }

    public String getNewstreamInstanceNativeAdTemplate(String name) {
        return "";
    }

    public int[] getNewstreamInstanceAdPositions(String name) {
        // A new zero-length array on each call, so a loop over the positions runs no times.
        return new int[0];
    }

    public String getVendorUID() {
        return null;
    }

    public boolean getInterstitialAdsEnabled() {
        return false;
    }

    public int getMaxInterstitialAdsPerSession() {
        return 0;
    }

    public long getInterstitialAdsFrequencySeconds() {
        return 0;
    }

    public boolean getBannerAdsEnabled() {
        return false;
    }

    public boolean getInlineArticleAdsEnabled() {
        return false;
    }

    public boolean getVideoPreRollAdsEnabled() {
        return false;
    }

    public HashMap<String, Object> getCustomTargeting() {
        // A new empty map per call, so entries a caller adds do not show up in the next call's
        // result.
        return new HashMap<>();
    }
}
