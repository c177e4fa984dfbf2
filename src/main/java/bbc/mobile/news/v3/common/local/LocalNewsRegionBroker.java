/*
 * Turns a Location into the list of local news regions for it by chaining two fetchers. The region
 * fetcher resolves the location to results, and the search fetcher looks up the first result's id
 * to get region details. Each detail becomes a LocalNewsModel carrying the requested latitude and
 * longitude, and the finished list is both returned to the caller and pushed to a shared stream.
 * The same FetchOptions go to both fetchers and also supply the cache's fresh and stale periods.
 */
package bbc.mobile.news.v3.common.local;

import android.location.Location;

import bbc.mobile.news.v3.common.fetchers.Fetcher;
import bbc.mobile.news.v3.common.util.BBCLog;
import bbc.mobile.news.v3.model.app.LocalNewsModel;
import bbc.mobile.news.v3.model.content.LocationResults;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.subjects.PublishSubject;

import java.util.List;

import uk.co.quarator.colca.Broker;
import uk.co.quarator.colca.Repository;
import uk.co.quarator.colca.source.okhttp.FetchOptions;

public class LocalNewsRegionBroker implements Broker<Location, FetchOptions, List<LocalNewsModel>> {

    private static final String LOG_TAG = "LocalNewsRegionBroker";
    private final Fetcher<Location, LocationResults> regionFetcher;
    private final Fetcher<String, LocationResults> searchFetcher;
    /**
     * Hot stream shared by every fetch call; subscribers only see lists published after they
     * subscribe, and nothing is replayed.
     */
    private final PublishSubject<List<LocalNewsModel>> regionsSubject = PublishSubject.create();

    LocalNewsRegionBroker(Fetcher<Location, LocationResults> regionFetcher, Fetcher<String, LocationResults> searchFetcher) {
        this.regionFetcher = regionFetcher;
        this.searchFetcher = searchFetcher;
    }

    // Resolves the first location result to its BBC regions and publishes them to the stream
    @Override
    public Observable<List<LocalNewsModel>> fetch(final Location key, final FetchOptions options) {
        // Both fetchers receive the same options object that the caller passed in.
        return regionFetcher.fetch(key, options)
                .doOnNext(new Consumer<LocationResults>() {
                    @Override
                    public void accept(LocationResults locationResults) throws Exception {
                        BBCLog.log(LOG_TAG, "[LOCATION] Fetching BBC regions from " + key);
                    }
                })
                .map(new Function<LocationResults, LocationResults.LocationItem>() {
                    @Override
                    public LocationResults.LocationItem apply(LocationResults locationResults) throws Exception {
                        // Only the first result is used; an empty results list makes get(0) throw,
                        // and RxJava turns that into an error on the returned Observable.
                        return locationResults.getResults().get(0);
                    }
                }).flatMap(new Function<LocationResults.LocationItem, ObservableSource<LocationResults>>() {
                    @Override
                    public ObservableSource<LocationResults> apply(LocationResults.LocationItem item) throws Exception {
                        // flatMap merges every search emission, so if the region fetcher emits
                        // more than once, the details from all of those searches end up in the one
                        // list built below.
                        return searchFetcher.fetch(item.getId(), options);
                    }
                })
                .filter(new Predicate<LocationResults>() {
                    @Override
                    public boolean test(LocationResults results) throws Exception {
                        // Results without details are dropped rather than failing; if every result
                        // is dropped, the list emitted below is empty and is still published.
                        return results.getDetails() != null;
                    }
                })
                .map(new Function<LocationResults, List<LocationResults.LocationDetail>>() {
                    @Override
                    public List<LocationResults.LocationDetail> apply(LocationResults locationResults) throws Exception {
                        return locationResults.getDetails();
                    }
                })
                .flatMap(new Function<Iterable<LocationResults.LocationDetail>, Observable<LocationResults.LocationDetail>>() {
                    @Override
                    public Observable<LocationResults.LocationDetail> apply(Iterable<LocationResults.LocationDetail> detailsIterable) throws Exception {
                        return Observable.fromIterable(detailsIterable);
                    }
                })
                .map(new Function<LocationResults.LocationDetail, LocalNewsModel>() {
                    @Override
                    public LocalNewsModel apply(LocationResults.LocationDetail details) throws Exception {
                        // Coordinates come from the requested key, not from the detail, so every
                        // model in one list carries the same position; a key at 51.5, -0.1 with
                        // two details yields two models, both at 51.5, -0.1.
                        return new LocalNewsModel(details.getName(), details.getExternalId(), key.getLatitude(), key.getLongitude());
                    }
                })
                .toList()
                .toObservable()
                .doOnNext(new Consumer<List<LocalNewsModel>>() {
                    @Override
                    public void accept(List<LocalNewsModel> localNewsModels) throws Exception {
                        // Publishing is a side effect of the returned Observable, so nothing
                        // reaches the stream unless the caller subscribes to fetch's result, and
                        // each subscription that completes publishes its own list.
                        regionsSubject.onNext(localNewsModels);
                    }
                });
    }

    @Override
    public Observable<List<LocalNewsModel>> getStream() {
        // Subscribers receive lists from every fetch on this broker, whatever key each fetch was
        // for.
        return regionsSubject;
    }

    @Override
    public Repository.Cache.Options getCacheOptions(final FetchOptions options) {
        // Values are read from the captured FetchOptions each time the getters run, not copied
        // when this Options object is built.
        return new Repository.Cache.Options() {
            @Override
            public long getFreshFor() {
                // The fresh period is the request's max age, in the same unit FetchOptions uses.
                return options.getMaxAge();
            }

            @Override
            public long getStaleFor() {
                // The stale period is the request's max stale value, taken the same way.
                return options.getMaxStale();
            }
        };
    }
}
