package uk.co.quarator.smpan.fallback;

/**
 * The app store, where the media player app can be installed.
 */
interface MarketPlace {
    void openMediaPlayerListing();
}
