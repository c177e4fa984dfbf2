/*
 * Turns a Location into LocationResults. It waits for the LOCATOR endpoint's availability, builds
 * a URL carrying latitude and longitude query parameters, and fetches that URL through the
 * repository with a JSON Accept header. Each result that passes through fetch(key, options) is
 * also pushed into a PublishSubject, which fetch() returns, so other observers see locator results
 * without making requests themselves. A PublishSubject does not replay, so observers of fetch()
 * get only results emitted after they subscribe.
 */
package bbc.mobile.news.v3.common.fetchers;

import android.location.Location;

import bbc.mobile.news.v3.common.endpoints.UrlBuilder;
import bbc.mobile.news.v3.common.provider.EndpointProvider;
import bbc.mobile.news.v3.model.app.EndPointParams;
import bbc.mobile.news.v3.model.content.LocationResults;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.io.UnsupportedEncodingException;

import uk.co.quarator.colca.Repository;
import uk.co.quarator.colca.source.okhttp.FetchOptions;

/**
 * A {@link Fetcher} that can fetch {@link LocationResults} based on a {@link Location} object.
 */
public class LocatorFetcher implements Fetcher<Location, LocationResults> {
    private final Repository<String, FetchOptions, LocationResults> repository;
    private final EndpointProvider endpointProvider;
    private final PublishSubject<LocationResults> resultsSubject = PublishSubject.create();

    public LocatorFetcher(Repository<String, FetchOptions, LocationResults> repository, EndpointProvider endpointProvider) {
        this.repository = repository;
        this.endpointProvider = endpointProvider;
    }

    @Override
    public Observable<LocationResults> fetch(Location key, FetchOptions options) {
        // flatMap runs once for every availability emission, so if the endpoint reports
        // availability again, a new request is made for the same key. A false emission becomes an
        // error rather than an empty result.
        return endpointProvider.observeEndpointAvailable(EndPointParams.EndPoint.LOCATOR)
                .flatMap(isAvailable -> {
                    try {
                        if (isAvailable) {
                            // For example, latitude 51.5 and longitude -0.12 add latitude=51.5 and
                            // longitude=-0.12 to the endpoint's href. String.valueOf writes the
                            // double's full decimal text without rounding.
                            String url = UrlBuilder.fromUrl(endpointProvider.getEndpointHref(EndPointParams.EndPoint.LOCATOR))
                                    .addParameter("latitude", String.valueOf(key.getLatitude()))
                                    .addParameter("longitude", String.valueOf(key.getLongitude()))
                                    .build();
                            // Starts from the caller's options and adds only the Accept header, so
                            // any other settings the caller passed are kept for this request.
                            FetchOptions jsonOptions = FetchOptions.Builder.from(options)
                                    .header("Accept", "application/json").build();
                            return repository.fetch(url, jsonOptions);
                        } else {
                            return Observable.error(new RuntimeException("LOCATOR endpoint is either unavailable or undefined"));
                        }
                    } catch (UnsupportedEncodingException e) {
                        // The URL building declares the checked UnsupportedEncodingException,
                        // which the lambda cannot throw, so it is returned as an error emission
                        // instead.
                        return Observable.error(e);
                    }
                })
                .doOnNext(resultsSubject::onNext);
    }

    @Override
    public Observable<LocationResults> fetch() {
        // Returns the shared subject itself. Errors from fetch(key, options) never reach it,
        // because only the doOnNext step forwards values into it.
        return resultsSubject;
    }
}
