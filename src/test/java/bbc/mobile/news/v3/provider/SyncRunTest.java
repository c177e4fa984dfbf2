package bbc.mobile.news.v3.provider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SyncResult;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;

import bbc.mobile.news.v3.common.CommonWiring;
import bbc.mobile.news.v3.common.fetchers.ModelFetcher;
import bbc.mobile.news.v3.common.images.ImageTransformerModule_ProvideAssetImageIdTransformerFactory;
import bbc.mobile.news.v3.common.images.ImageTransformerModule_ProvideImageIdTransformerFactory;
import bbc.mobile.news.v3.common.images.ImageTransformerModule_ProvideImagesIdTransformerFactory;
import bbc.mobile.news.v3.common.images.ImageTransformerModule_ProvideMoiraIdTransformerFactory;
import bbc.mobile.news.v3.common.images.ImageIdTransformer;
import bbc.mobile.news.v3.common.managers.followmanager.FollowManagerModule_ProvideDataSourceFactory;
import bbc.mobile.news.v3.common.managers.followmanager.FollowManagerModule_ProvideFollowManagerFactory;
import bbc.mobile.news.v3.common.net.ImageManager;
import bbc.mobile.news.v3.common.provider.policy.PolicyABLFeatureProvider;
import bbc.mobile.news.v3.common.provider.policy.PolicyConfigurationProvider_Factory;
import bbc.mobile.news.v3.common.provider.policy.PolicyDefaultContentProvider_Factory;
import bbc.mobile.news.v3.common.provider.policy.PolicyEndpointProvider;
import bbc.mobile.news.v3.common.provider.policy.PolicyFeatureSetProvider_Factory;
import bbc.mobile.news.v3.common.provider.policy.PolicyImageConfigurationProvider_Factory;
import bbc.mobile.news.v3.model.content.FollowingJsonModel;
import bbc.mobile.news.v3.model.content.ItemContent;
import io.reactivex.Observable;
import stubs.server.ContentServer;
import stubs.server.ContentServerSetting;
import uk.co.quarator.colca.source.okhttp.FetchOptions;
import uk.co.quarator.rubik.common.CommonNetworkUtil;

/** Job: a background sync run fetches the indexes and their stories and keeps them, so they read offline. */
@RunWith(RobolectricTestRunner.class)
public class SyncRunTest {

    private final Context app = RuntimeEnvironment.getApplication();

    private void setNetwork(NetworkInfo.State state) {
        ConnectivityManager manager = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.valueOf(state.name()),
                ConnectivityManager.TYPE_WIFI, 0, true, state));
    }

    @Test
    public void aSyncRunKeepsTheStoriesOfTheIndexesForOfflineReading() throws Exception {
        setNetwork(NetworkInfo.State.CONNECTED);
        ContentServer server = ContentServerSetting.start(app);
        CommonWiring wiring = new CommonWiring(app);
        PolicyEndpointProvider endpoints = new PolicyEndpointProvider(wiring.endpoints, wiring.policyFetcher);
        ImageIdTransformer images = ImageTransformerModule_ProvideImageIdTransformerFactory.proxyProvideImageIdTransformer(
                ImageTransformerModule_ProvideMoiraIdTransformerFactory.proxyProvideMoiraIdTransformer(endpoints,
                        PolicyImageConfigurationProvider_Factory.newInstance(wiring.policyFetcher)),
                ImageTransformerModule_ProvideImagesIdTransformerFactory.create().get(),
                ImageTransformerModule_ProvideAssetImageIdTransformerFactory.proxyProvideAssetImageIdTransformer(app));
        TopicsToSyncProvider topics = new TopicsToSyncProvider(PolicyDefaultContentProvider_Factory.newInstance(wiring.policyFetcher),
                PolicyConfigurationProvider_Factory.newInstance(wiring.policyFetcher),
                FollowManagerModule_ProvideFollowManagerFactory.provideFollowManager(
                        FollowManagerModule_ProvideDataSourceFactory.provideDataSource(app),
                        PolicyConfigurationProvider_Factory.newInstance(wiring.policyFetcher), new ModelFetcher<FollowingJsonModel>() {
                            public Observable<FollowingJsonModel> observe() { return Observable.never(); }
                            public Observable<FollowingJsonModel> fetch() { return Observable.never(); }
                        }));
        SyncAdapter adapter = new SyncAdapter(app, wiring.itemFetcher(), new CommonNetworkUtil(app),
                new ImageManager(app, wiring.httpClients, images), images, topics, true,
                new PolicyABLFeatureProvider(PolicyFeatureSetProvider_Factory.newInstance(wiring.policyFetcher)), null);
        SyncResult result = new SyncResult();
        Bundle extras = new Bundle();
        extras.putBoolean("force", true);

        Thread sync = new Thread(() -> adapter.onPerformSync(null, extras, null, null, result));
        sync.start();
        long end = System.currentTimeMillis() + 20000;
        while (sync.isAlive() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            sync.join(10);
        }
        server.close();

        assertTrue("indexes and stories fetched: " + result.stats.numUpdates, result.stats.numUpdates >= 4);
        assertEquals(0, result.stats.numIoExceptions);
        setNetwork(NetworkInfo.State.DISCONNECTED);
        ItemContent story = CommonWiring.await(wiring.itemFetcher().fetch("/cps/news/world-1001",
                new FetchOptions.Builder().build()));
        assertEquals("Harbour Town opens its new sea wall", story.getName());
    }
}
