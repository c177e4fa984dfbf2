/*
 * Implements InterstitialAdvertManagerInterface with methods that all have empty bodies: resets,
 * foreground registration and show requests return at once, read none of their arguments and keep
 * no state.
 */
package bbc.mobile.news.v3.ads.common.interstitials;

import bbc.mobile.news.v3.common.managers.InterstitialAdvertManagerInterface;
import bbc.mobile.news.v3.common.provider.AdvertStatusProvider;
import bbc.mobile.news.v3.model.content.ItemContent;

public class InterstitialAdvertManager implements InterstitialAdvertManagerInterface {
    public InterstitialAdvertManager() {
        //Do nothing
    }

    @Override
    public void resetInterstitialAd() {
        //Do Nothing
    }

    @Override
    public void registerAppForegrounded() {
        //Do nothing
    }

    public void potentiallyShowInterstitial(AdvertStatusProvider adsEnabledStatusProvider, ItemContent itemContent) {
        //Do Nothing
    }
}
