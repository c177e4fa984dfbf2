/*
 * Picks the fragment factory for an ad by the ad's runtime type and passes the index on, so the
 * created fragment can look the ad up again.
 */
package bbc.mobile.news.v3.ui.newstream.items.ads;

import bbc.mobile.news.v3.model.app.newstream.NewstreamAd;
import bbc.mobile.news.v3.model.app.newstream.NewstreamImageAd;
import bbc.mobile.news.v3.model.app.newstream.NewstreamVideoAd;
import bbc.mobile.news.v3.ui.fragment.ParcelableFragmentFactory;

public class AdFragmentFactory {

    public static ParcelableFragmentFactory create(NewstreamAd ad, int index) {
        if (ad instanceof NewstreamImageAd) {
            return ImageAdFragment.ImageAdFragmentFactory.create(index);
        } else if (ad instanceof NewstreamVideoAd) {
            return VideoAdFragment.VideoAdFragmentFactory.create(index);
        } else {
            // Any other ad type ends here, and so does null, because instanceof is false for null.
            throw new IllegalArgumentException("Unexpected ad format");
        }
    }
}
