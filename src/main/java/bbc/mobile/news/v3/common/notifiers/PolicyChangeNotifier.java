/*
 * Turns policy fetches into a stream that only passes a policy whose version differs from the last
 * one seen. The first fetched policy and later observed ones are merged, and one shared version
 * value, starting at 0, is compared and then replaced for each item.
 */
package bbc.mobile.news.v3.common.notifiers;

import bbc.mobile.news.v3.common.fetchers.PolicyFetcher;
import bbc.mobile.news.v3.common.util.BBCLog;
import bbc.mobile.news.v3.model.app.PolicyModel;

import io.reactivex.Observable;

import java.util.concurrent.atomic.AtomicReference;

public class PolicyChangeNotifier {
    public static final String TAG = "PolicyChangeNotifier";
    private AtomicReference<Float> version = new AtomicReference<>(0f);
    private final PolicyFetcher fetcher;

    public PolicyChangeNotifier(final PolicyFetcher fetcher) {
        this.fetcher = fetcher;
    }

    public Observable<PolicyModel> observePolicyChanges() {
        // firstElement keeps only the first result of the fetch, so a fetch that emits several
        // times still seeds the merged stream once.
        return Observable.merge(
                fetcher.fetch().firstElement().toObservable(),
                fetcher.observe())
                // passes a policy only when its version differs from the last one seen
                .filter(newPolicy -> {
                    boolean versionHasChanged = newPolicy.getVersion() != version.get();
                    BBCLog.d(TAG, "Received policy file change.  Has version changed? " + versionHasChanged);
                    version.set(newPolicy.getVersion());
                    return versionHasChanged;
                });
    }
}
