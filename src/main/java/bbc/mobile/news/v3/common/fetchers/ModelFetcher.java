package bbc.mobile.news.v3.common.fetchers;

import io.reactivex.Observable;

/**
 * Base fetcher for a Model class
 *
 * @param <T> The model type that the fetcher retrieves
 */
public interface ModelFetcher<T> {
	/**
	 * Stream of models delivered for this type.
	 */
	Observable<T> observe();

	/**
	 * Starts one retrieval and returns its result stream.
	 */
	Observable<T> fetch();
}
