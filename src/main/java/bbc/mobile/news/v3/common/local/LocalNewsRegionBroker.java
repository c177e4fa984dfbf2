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

/**
 * Turns a Location into its list of local news regions in two lookups: the position gives location
 * results, and the first result's id is then searched for region details.
 */
public class LocalNewsRegionBroker implements Broker<Location, FetchOptions, List<LocalNewsModel>> {

    private static final String LOG_TAG = "LocalNewsRegionBroker";
    private final Fetcher<Location, LocationResults> regionFetcher;
    private final Fetcher<String, LocationResults> searchFetcher;
    /**
     * One subject is shared by every fetch and handed out by getStream. Subscribers see lists
     * published by any fetch, but only those published after they subscribed.
     */
    private final PublishSubject<List<LocalNewsModel>> regionsSubject = PublishSubject.r();

    LocalNewsRegionBroker(Fetcher<Location, LocationResults> regionFetcher, Fetcher<String, LocationResults> searchFetcher) {
        this.regionFetcher = regionFetcher;
        this.searchFetcher = searchFetcher;
    }

    // Resolves the first location result to its BBC regions and publishes them to the stream
    @Override
    public Observable<List<LocalNewsModel>> fetch(final Location key, final FetchOptions options) {
        return regionFetcher.fetch(key, options)
                .b(new Consumer<LocationResults>() {
                    @Override
                    public void accept(LocationResults locationResults) throws Exception {
                        // This is a side effect only; the results pass through unchanged.
                        BBCLog.log(LOG_TAG, "[LOCATION] Fetching BBC regions from " + key);
                    }
                })
                .g(new Function<LocationResults, LocationResults.LocationItem>() {
                    @Override
                    public LocationResults.LocationItem apply(LocationResults locationResults) throws Exception {
                        // Only the first result is used. An empty results list throws
                        // IndexOutOfBoundsException here.
                        return locationResults.getResults().get(0);
                    }
                }).a(new Function<LocationResults.LocationItem, ObservableSource<LocationResults>>() {
                    @Override
                    public ObservableSource<LocationResults> apply(LocationResults.LocationItem item) throws Exception {
                        // The same FetchOptions go to the search, so both requests share the
                        // caller's max-age and max-stale settings.
                        return searchFetcher.fetch(item.getId(), options);
                    }
                })
                .a(new Predicate<LocationResults>() {
                    @Override
                    public boolean test(LocationResults results) throws Exception {
                        // Returns true only when details are present, since the next step reads
                        // getDetails directly.
                        return results.getDetails() != null;
                    }
                })
                .g(new Function<LocationResults, List<LocationResults.Details>>() {
                    @Override
                    public List<LocationResults.Details> apply(LocationResults locationResults) throws Exception {
                        return locationResults.getDetails();
                    }
                })
                .e(new Function<Iterable<LocationResults.Details>, Observable<LocationResults.Details>>() {
                    @Override
                    public Observable<LocationResults.Details> apply(Iterable<LocationResults.Details> detailsIterable) throws Exception {
                        return Observable.a(detailsIterable);
                    }
                })
                .g(new Function<LocationResults.Details, LocalNewsModel>() {
                    @Override
                    public LocalNewsModel apply(LocationResults.Details details) throws Exception {
                        // Name and external id come from the search details, but the coordinates
                        // come from the requested Location. Every region in one list therefore
                        // carries the same latitude and longitude.
                        return new LocalNewsModel(details.getName(), details.getExternalId(), key.getLatitude(), key.getLongitude());
                    }
                })
                .n()
                .c()
                .b(new Consumer<List<LocalNewsModel>>() {
                    @Override
                    public void accept(List<LocalNewsModel> localNewsModels) throws Exception {
                        // The list goes to getStream subscribers as well as to the caller of
                        // fetch.
                        regionsSubject.a(localNewsModels);
                    }
                });
    }

    @Override
    public Observable<List<LocalNewsModel>> getStream() {
        return regionsSubject;
    }

    @Override
    public Repository.Cache.Options getCacheOptions(final FetchOptions options) {
        return new Repository.Cache.Options() {
            @Override
            public long getFreshFor() {
                // The cache's fresh and stale windows are the caller's max-age and max-stale,
                // passed through unchanged.
                return options.getMaxAge();
            }

            @Override
            public long getStaleFor() {
                return options.getMaxStale();
            }
        };
    }
}
