package bbc.mobile.news.v3.common.fetchers;

import io.reactivex.Observable;

import uk.co.quarator.colca.source.okhttp.FetchOptions;

/**
 * Fetches one item by its identifier, with options for that one request.
 */
interface ItemModelFetch<T> {

    Observable<T> fetch(String identifier, FetchOptions options);
}
