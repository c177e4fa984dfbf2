/*
 * A Broker that refuses every operation: fetch and getStream both return an Observable that fails
 * on subscription with an UnsupportedOperationException carrying the configured message, and
 * getCacheOptions reports zero fresh and stale times.
 */
package bbc.mobile.news.v3.common.fetchers;

import io.reactivex.Observable;

import uk.co.quarator.colca.Broker;
import uk.co.quarator.colca.Repository;

public class UnsupportedOperationBroker<K, O extends Repository.Options, T> implements Broker<K, O, T> {

    private final String message;

    public UnsupportedOperationBroker(String message) {
        this.message = message;
    }

    @Override
    public Observable<T> fetch(K id, O options) {
        return Observable.error(new UnsupportedOperationException(message));

    }

    @Override
    public Observable<T> getStream() {
        return Observable.error(new UnsupportedOperationException(message));
    }

    @Override
    public Repository.Cache.Options getCacheOptions(O options) {
        // Zero for both times, whatever options are passed in.
        return new Repository.Cache.Options() {
            @Override
            public long getFreshFor() {
                return 0;
            }

            @Override
            public long getStaleFor() {
                return 0;
            }
        };
    }
}
