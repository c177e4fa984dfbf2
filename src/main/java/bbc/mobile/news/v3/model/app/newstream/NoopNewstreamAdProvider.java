/*
 * NewstreamAdProvider that supplies no adverts. loadAds returns an Observable that completes
 * without emitting anything, and hasAds is false. getAd and getAds return null rather than an
 * empty result, so callers of this provider must handle null.
 */
package bbc.mobile.news.v3.model.app.newstream;

import android.content.Context;

import androidx.annotation.NonNull;

import bbc.mobile.news.v3.common.ads.AdvertConfigurationInterface;
import bbc.mobile.news.v3.common.provider.AdvertStatusProvider;

import io.reactivex.Observable;

import java.util.List;

public class NoopNewstreamAdProvider implements NewstreamAdProvider {

    @NonNull
    @Override
    public Observable<NewstreamAd> loadAds(final Context context, AdvertStatusProvider advertStatusProvider, AdvertConfigurationInterface advertConfiguration, String newstreamId, List<NewstreamItem> newstreamItems) {
        return Observable.empty();
    }

    @Override
    public NewstreamAd getAd(int position) {
        return null;
    }

    @Override
    public boolean hasAds() {
        return false;
    }

    @Override
    public List<NewstreamAd> getAds() {
        return null;
    }

    /**
     * Holds no state, so reset has nothing to clear.
     */
    @Override
    public void reset() {

    }
}
