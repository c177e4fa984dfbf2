/*
 * Builds the app's common objects for tests by calling the generated module factory methods
 * directly, in the order their dependencies need. The constructor first registers the context,
 * then builds the HTTP client factory and the endpoint configuration, and finally the policy
 * fetcher, which reads from both of them. itemFetcher() puts an endpoint provider on top of that
 * policy fetcher and builds a new item fetcher on each call. await turns an RxJava stream into one
 * value for tests whose streams deliver on the main thread, by idling the Robolectric main looper
 * until a value or an error arrives.
 */
package bbc.mobile.news.v3.common;

import android.content.Context;

import com.google.gson.Gson;

import java.util.concurrent.TimeUnit;

import bbc.mobile.news.v3.common.endpoints.BaseEndpointsConfiguration;
import bbc.mobile.news.v3.common.endpoints.InternalEndpointsConfiguration;
import bbc.mobile.news.v3.common.fetchers.ItemFetcher;
import bbc.mobile.news.v3.common.fetchers.ItemFetcherModule_ProvideAssetRepositoryFactory;
import bbc.mobile.news.v3.common.fetchers.ItemFetcherModule_ProvideEndpointFlagpoleModifierFactory;
import bbc.mobile.news.v3.common.fetchers.ItemFetcherModule_ProvideExtractorFactory;
import bbc.mobile.news.v3.common.fetchers.ItemFetcherModule_ProvideItemFetcherFactory;
import bbc.mobile.news.v3.common.fetchers.ItemFetcherModule_ProvideNetworkRepositoryFactory;
import bbc.mobile.news.v3.common.fetchers.PolicyFetcher;
import bbc.mobile.news.v3.common.fetchers.PolicyFetcherModule_ProvideAssetRepositoryFactory;
import bbc.mobile.news.v3.common.fetchers.PolicyFetcherModule_ProvideExtractorFactory;
import bbc.mobile.news.v3.common.fetchers.PolicyFetcherModule_ProvideNetworkRepositoryFactory;
import bbc.mobile.news.v3.common.fetchers.PolicyFetcherModule_ProvidePolicyFetcherFactory;
import bbc.mobile.news.v3.common.net.DownloadManagerModule_ProvideOkHttpClientFactoryFactory;
import bbc.mobile.news.v3.common.net.OkHttpClientFactory;
import bbc.mobile.news.v3.common.provider.policy.PolicyEndpointProvider;
import bbc.mobile.news.v3.common.util.GsonModule_ProvideGsonFactory;
import bbc.mobile.news.v3.model.content.ItemContent;
import io.reactivex.Observable;
import org.robolectric.shadows.ShadowLooper;
import uk.co.quarator.rubik.common.CommonNetworkUtil;

/** Test helper: the common part's graph as the program's Dagger factories build it. */
public final class CommonWiring {

    public final Context context;
    /**
     * Field initialisers run before the constructor body, so gson is already set when the
     * constructor and itemFetcher() hand it to the extractors.
     */
    public final Gson gson = GsonModule_ProvideGsonFactory.provideGson();
    public final OkHttpClientFactory httpClients;
    public final BaseEndpointsConfiguration endpoints;
    public final PolicyFetcher policyFetcher;

    public CommonWiring(Context context) {
        this.context = context;
        // Points the static ContextManager factory at this context, so code that looks the context
        // up there gets the same one. This happens before anything below is built.
        ContextManager.setContextFactory(() -> context);
        httpClients = DownloadManagerModule_ProvideOkHttpClientFactoryFactory.provideOkHttpClientFactory(context, new CommonNetworkUtil(context));
        endpoints = new InternalEndpointsConfiguration(context);
        // The asset repository and the network repository each get their own extractor built from
        // the one Gson. The fetcher also takes the endpoint configuration, so the internal
        // preference overrides reach the policy request.
        policyFetcher = PolicyFetcherModule_ProvidePolicyFetcherFactory.providePolicyFetcher(
                PolicyFetcherModule_ProvideAssetRepositoryFactory.provideAssetRepository(context, PolicyFetcherModule_ProvideExtractorFactory.provideExtractor(gson)),
                PolicyFetcherModule_ProvideNetworkRepositoryFactory.provideNetworkRepository(httpClients, PolicyFetcherModule_ProvideExtractorFactory.provideExtractor(gson)),
                endpoints);
    }

    /**
     * Each call builds a new PolicyEndpointProvider. That one provider feeds both the item fetcher
     * and the flagpole modifier of its network repository, so endpoint lookups and flagpole
     * handling read the same policy fetcher.
     */
    public ItemFetcher<ItemContent> itemFetcher() {
        PolicyEndpointProvider endpointProvider = new PolicyEndpointProvider(endpoints, policyFetcher);
        return ItemFetcherModule_ProvideItemFetcherFactory.proxyProvideItemFetcher(endpointProvider,
                ItemFetcherModule_ProvideNetworkRepositoryFactory.proxyProvideNetworkRepository(httpClients,
                        ItemFetcherModule_ProvideExtractorFactory.proxyProvideExtractor(gson),
                        ItemFetcherModule_ProvideEndpointFlagpoleModifierFactory.proxyProvideEndpointFlagpoleModifier(endpointProvider)),
                ItemFetcherModule_ProvideAssetRepositoryFactory.proxyProvideAssetRepository(context, ItemFetcherModule_ProvideExtractorFactory.proxyProvideExtractor(gson)));
    }

    /** The first value of a stream that may hop to the main thread, running the main looper while waiting. */
    public static <T> T await(Observable<T> source) {
        // Slot 0 holds the value and slot 1 holds the error. An array is used because the lambdas
        // can only capture effectively final locals. RxJava 2 does not allow null items, so a null
        // slot means nothing has arrived yet.
        Object[] box = new Object[2];
        source.take(1).subscribe(v -> box[0] = v, e -> box[1] = e);
        // Gives a deadline ten seconds from now. If it passes, or the stream completes without any
        // item, both slots stay null and the method returns null.
        long end = System.currentTimeMillis() + TimeUnit.SECONDS.toMillis(10);
        while (box[0] == null && box[1] == null && System.currentTimeMillis() < end) {
            // Runs anything posted to the Robolectric main looper, such as an observeOn(main) hop,
            // which would otherwise never deliver. The yield lets background threads make progress
            // between idles.
            ShadowLooper.idleMainLooper();
            Thread.yield();
        }
        // An error takes precedence over the value and is rethrown as an AssertionError with the
        // original exception as its cause.
        if (box[1] != null) {
            throw new AssertionError((Throwable) box[1]);
        }
        @SuppressWarnings("unchecked") T value = (T) box[0];
        return value;
    }
}
