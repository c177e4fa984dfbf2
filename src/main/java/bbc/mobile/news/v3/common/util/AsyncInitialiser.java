package bbc.mobile.news.v3.common.util;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.Callable;

/**
 * Utility for asynchronously initialising a value.
 *
 * Asynchronous class guarantees that {@link Callable#call} will only ever be called once, however
 * many observables get obtained from {@link #asObservable()} and subscribed to.  Note that the
 * subscriptions do not need to happen before initialisation completes, the purpose of the class is
 * to ensure that a particular callable never gets executed more than once.
 */
public class AsyncInitialiser<T> {
    public static final String TAG = AsyncInitialiser.class.getSimpleName();

    /**
     * Interface intended to allow additional actions to be performed on a value destined
     * to be returned from an instance of this class.
     *
     * @param <T> the type of value being set/got.
     */
    public interface Transformer<T> {
        T transform(T value);
    }

    /**
     * Shared by every observable this instance hands out, so the cached value and its lock are per
     * instance.
     */
    private final AsyncOnSubscribe source;

    public AsyncInitialiser(Callable<T> callable, boolean initialiseNow)
    {
        source = new AsyncOnSubscribe(callable);
        if (initialiseNow) {
            // Subscribes once straight away so the callable can start before anyone asks; the
            // value is kept in source, and this subscriber ignores it.
            Observable.create(source)
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Consumer<T>() {
                        @Override
                        public void accept(T t) {
                            // Do nothing - the purpose is just to fire off the initialisation ASAP.
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) {
                            BBCLog.e(TAG, "Initialisation failed.  Error was " + throwable.getMessage());
                            // There's no point bubbling up the exception, as this particular
                            // subscription is only useful as a catch-all first initialization
                        }
                    });
        }
    }

    /**
     * Uses the same shared source, so once a value is cached it never triggers a second call.
     */
    public T get() {
        return asObservable().blockingFirst();
    }

    public Observable<T> asObservable()
    {
        return asTransformedObservable(new Transformer<T>() {
            @Override
            public T transform(T input) {
                return input;
            }
        });
    }

    /**
     * Return an observable of this class's value that first transforms its value via the supplied
     * {@link Transformer}.
     */
    public Observable<T> asTransformedObservable(final Transformer<T> transformer) {
        // The transformer runs on each subscription, and its result is never stored back in
        // source.
        return Observable.create(source).map(transformer::transform);
    }

    private class AsyncOnSubscribe implements ObservableOnSubscribe<T> {
        private T value;
        private final Callable<T> callable;

        AsyncOnSubscribe(Callable<T> callable) {
            this.callable = callable;
        }

        @Override
        public void subscribe(ObservableEmitter<T> emitter) throws Exception {
            // The lock makes concurrent subscribers wait for the one running call instead of
            // starting their own.
            synchronized (this) {
                // A null result is not cached, so a callable that returns null runs again for the
                // next subscriber. A thrown exception is not cached either, and later subscribers
                // retry.
                if (value == null)
                {
                    try {
                        value = callable.call();
                    } catch (Exception e) {
                        emitter.onError(e);
                        return;
                    }
                }
            }
            // Emitting outside the lock means a slow downstream does not hold up other
            // subscribers.
            emitter.onNext(value);
            emitter.onComplete();
        }
    }
}
