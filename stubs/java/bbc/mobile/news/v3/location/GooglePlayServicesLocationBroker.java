// Stand-in for the Play services location broker of the store build (a separate module, not in the tree), which
// LocationRepositoryModule looks up by name: the device's last known location from Android's LocationManager.
package bbc.mobile.news.v3.location;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import bbc.mobile.news.v3.common.fetchers.Empty;
import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import uk.co.quarator.colca.Broker;
import uk.co.quarator.colca.Repository;
import uk.co.quarator.colca.source.okhttp.FetchOptions;

public class GooglePlayServicesLocationBroker implements Broker<Empty, FetchOptions, Location> {

    private final LocationManager locationManager;
    private final PublishSubject<Location> locations = PublishSubject.create();

    public GooglePlayServicesLocationBroker(Context context) {
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    /** The newest fix of the network and GPS providers; an error when the device has none. */
    @SuppressLint("MissingPermission")
    @Override
    public Observable<Location> fetch(Empty key, FetchOptions options) {
        return Observable.fromCallable(() -> {
            Location best = null;
            for (String provider : new String[]{LocationManager.NETWORK_PROVIDER, LocationManager.GPS_PROVIDER}) {
                Location location = locationManager.getLastKnownLocation(provider);
                if (location != null && (best == null || location.getTime() > best.getTime())) {
                    best = location;
                }
            }
            if (best == null) {
                throw new IllegalStateException("No known location");
            }
            return best;
        }).doOnNext(locations::onNext);
    }

    @Override
    public Observable<Location> getStream() {
        return locations;
    }

    @Override
    public Repository.Cache.Options getCacheOptions(FetchOptions options) {
        // the cache keeps a location as long as the request's max-age and max-stale allow
        return new Repository.Cache.Options() {
            @Override public long getFreshFor() { return options.getMaxAge(); }
            @Override public long getStaleFor() { return options.getMaxStale(); }
        };
    }
}
