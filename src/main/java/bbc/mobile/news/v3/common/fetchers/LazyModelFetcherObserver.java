package bbc.mobile.news.v3.common.fetchers;

import bbc.mobile.news.v3.common.executors.SingleTaskScheduler;
import bbc.mobile.news.v3.common.util.BBCLog;

import io.reactivex.Scheduler;
import io.reactivex.functions.Consumer;

/**
 * Hands fetched items to subclasses through onModelFetched. update() is a blocking fallback for the
 * case where nothing has been delivered yet.
 */
public abstract class LazyModelFetcherObserver<T> {

    public static final String TAG = "LazyModelFetcherObserver";

    private final ModelFetcher<T> fetcher;
    private final Scheduler scheduler;
    private boolean loaded;

    public LazyModelFetcherObserver(ModelFetcher<T> fetcher) {
        this.fetcher = fetcher;
        this.scheduler = SingleTaskScheduler.createScheduler();
        subscribe(this::deliver);
        fetcher.observe().subscribe(this::deliver, Throwable::printStackTrace);
    }

    private void subscribe(Consumer<T> consumer) {
        fetcher.fetch()
                .subscribeOn(scheduler)
                .subscribe(consumer, Throwable::printStackTrace);
    }

    private void deliver(T item) {
        // Set before onFetched, so an update() called from inside onModelFetched does not fetch again.
        loaded = true;
        onModelFetched(item);
    }

    protected abstract void onModelFetched(T item);

    /**
     * Does nothing once any item has been delivered. Fetch failures are logged and not rethrown.
     */
    protected synchronized void update() {
        try {
            if (!loaded) {
                deliver(fetcher.fetch().blockingFirst());
            }
        } catch (Exception e) {
            BBCLog.e(TAG, "Failed to update.  Error was " + e.getMessage());
        }
    }
}
