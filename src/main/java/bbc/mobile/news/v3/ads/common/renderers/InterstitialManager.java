package bbc.mobile.news.v3.ads.common.renderers;

/**
 * resetSession does nothing, though BaseActivity calls it on each start that is not a
 * configuration change.
 */
public class InterstitialManager {
    public InterstitialManager() {
        //Do nothing
    }

    public void resetSession() {
        //Do nothing
    }
}
