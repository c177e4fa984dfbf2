/*
 * Declares two no-argument hooks: reset the interstitial advert, and record that the app came to
 * the foreground.
 */
package bbc.mobile.news.v3.common.managers;

public interface InterstitialAdvertManagerInterface {

    void resetInterstitialAd();

    void registerAppForegrounded();

}
