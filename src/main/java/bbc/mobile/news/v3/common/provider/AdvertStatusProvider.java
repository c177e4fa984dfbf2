/*
 * Reports through one boolean whether index adverts are enabled.
 */
package bbc.mobile.news.v3.common.provider;

public interface AdvertStatusProvider {
    boolean getIndexAdsEnabled();
}
