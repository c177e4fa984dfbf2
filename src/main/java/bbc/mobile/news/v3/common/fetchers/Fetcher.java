/*
 * Contract for loaders that return an Observable, either with defaults or for a given key and
 * fetch options.
 */
package bbc.mobile.news.v3.common.fetchers;

import io.reactivex.Observable;

import uk.co.quarator.colca.source.okhttp.FetchOptions;

public interface Fetcher<K, T> {
    Observable<T> fetch();

    Observable<T> fetch(K identifier, FetchOptions options);

}
