/*
 * Contract for a source of newstream adverts. loadAds emits adverts through an Observable, given a
 * context, advert status, advert configuration, a newstream id and that stream's items. The other
 * methods look up one advert by position, report whether any exist, list them, or clear the
 * provider's state.
 */
package bbc.mobile.news.v3.model.app.newstream;

import android.content.Context;

import androidx.annotation.NonNull;

import bbc.mobile.news.v3.common.ads.AdvertConfigurationInterface;
import bbc.mobile.news.v3.common.provider.AdvertStatusProvider;

import io.reactivex.Observable;

import java.util.List;

public interface NewstreamAdProvider {
    @NonNull
    Observable<NewstreamAd> loadAds(Context context, AdvertStatusProvider advertStatusProvider, AdvertConfigurationInterface advertConfiguration, String newstreamId, List<NewstreamItem> newstreamItems);

    NewstreamAd getAd(int position);

    boolean hasAds();

    List<NewstreamAd> getAds();

    void reset();
}
