/*
 * Fetches LocationResults for a location id from the LOCATOR_NEWSREGION endpoint and rebroadcasts
 * each result. fetch(params, options) follows the endpoint's availability stream, builds a URL
 * carrying a location_id query parameter, and calls the repository only while the endpoint is
 * available. Every value it emits is also pushed into a shared PublishSubject, which fetch() with
 * no arguments returns, so those subscribers see only results of region fetches made after they
 * subscribed.
 */
package bbc.mobile.news.v3.common.fetchers;

import bbc.mobile.news.v3.common.endpoints.UrlBuilder;
import bbc.mobile.news.v3.common.provider.EndpointProvider;
import bbc.mobile.news.v3.model.app.EndPointParams;
import bbc.mobile.news.v3.model.content.LocationResults;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.io.UnsupportedEncodingException;

import uk.co.quarator.colca.Repository;
import uk.co.quarator.colca.source.okhttp.FetchOptions;

public class LocatorRegionFetcher implements Fetcher<String, LocationResults> {
    private final PublishSubject<LocationResults> subject = PublishSubject.create();
    private final Repository<String, FetchOptions, LocationResults> repository;
    private final EndpointProvider endpointProvider;

    public LocatorRegionFetcher(Repository<String, FetchOptions, LocationResults> repository,
                                EndpointProvider endpointProvider) {
        this.repository = repository;
        this.endpointProvider = endpointProvider;
    }

    @Override
    public Observable<LocationResults> fetch(String params, FetchOptions options) {
        return endpointProvider.observeEndpointAvailable(EndPointParams.EndPoint.LOCATOR_NEWSREGION)
                .flatMap(endPointAvailable -> {
                    try {
                        // The URL is built before the availability check, so an encoding failure
                        // becomes an error even when the endpoint is unavailable.
                        String url = UrlBuilder
                                .fromUrl(endpointProvider.getEndpointHref(EndPointParams.EndPoint.LOCATOR_NEWSREGION))
                                .addParameter("location_id", params)
                                .build();
                        if (endPointAvailable) {
                            // Starts from the caller's options and adds an Accept header asking
                            // for JSON.
                            FetchOptions currentOptions = FetchOptions.Builder.from(options)
                                    .header("Accept", "application/json")
                                    .build();
                            return repository.fetch(url, currentOptions);
                        } else {
                            // This inner error passes through flatMap and terminates the whole
                            // returned Observable.
                            return Observable.error(new RuntimeException("LOCATOR_NEWSREGION endpoint is either unavailable or undefined"));
                        }
                    } catch (UnsupportedEncodingException e) {
                        return Observable.error(e);
                    }
                })
                .doOnNext(subject::onNext);
    }

    @Override
    public Observable<LocationResults> fetch() {
        return subject;
    }
}
