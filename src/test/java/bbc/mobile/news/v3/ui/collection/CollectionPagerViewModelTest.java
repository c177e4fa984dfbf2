/*
 * Checks the pager model against a real FollowManager whose followed list the test sets directly.
 * A content server runs around each test. The test replaces the followed list, then builds models
 * that each load from a starting path. awaitInfo pumps the main looper until a model publishes
 * info of the expected length. One model is kept past a later add, so the test also checks that
 * the model picks up changes to the list.
 */
package bbc.mobile.news.v3.ui.collection;

import static bbc.mobile.news.v3.common.CommonWiring.await;
import static org.junit.Assert.assertEquals;

import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import bbc.mobile.news.v3.common.CommonWiring;
import bbc.mobile.news.v3.common.fetchers.ModelFetcher;
import bbc.mobile.news.v3.common.managers.FollowManager;
import bbc.mobile.news.v3.common.managers.followmanager.FollowManagerModule_ProvideDataSourceFactory;
import bbc.mobile.news.v3.common.managers.followmanager.FollowManagerModule_ProvideFollowManagerFactory;
import bbc.mobile.news.v3.common.provider.policy.PolicyConfigurationProvider_Factory;
import bbc.mobile.news.v3.model.app.FollowModel;
import bbc.mobile.news.v3.model.content.FollowingJsonModel;
import io.reactivex.Observable;
import stubs.server.ContentServer;
import stubs.server.ContentServerSetting;

/**
 * Job: the followed-collections pager (section indexes) opens at the collection it was started
 * from, or at the first when that one is not followed, and follows changes to the list.
 */
@RunWith(RobolectricTestRunner.class)
public class CollectionPagerViewModelTest {

    /**
     * One application context serves both the content server setup and the follow manager's data
     * source.
     */
    private final Context app = RuntimeEnvironment.getApplication();
    private ContentServer server;

    @Before
    public void startServer() throws Exception {
        server = ContentServerSetting.start(app);
    }

    @After
    public void stopServer() {
        server.close();
    }

    /**
     * Polls for up to ten seconds and returns the first info whose item count equals size. A stale
     * value with the old count, such as two items before the UK add, is skipped rather than
     * returned. On timeout it fails with an AssertionError naming the size.
     */
    private static CollectionPagerViewModel.FollowedInfo awaitInfo(CollectionPagerViewModel model, int size) {
        long end = System.currentTimeMillis() + TimeUnit.SECONDS.toMillis(10);
        while (System.currentTimeMillis() < end) {
            // Runs work queued on the main looper so that any update posted there can reach the
            // model's value before it is read.
            ShadowLooper.idleMainLooper();
            CollectionPagerViewModel.FollowedInfo info = model.getFollowedInfo().getValue();
            if (info != null && info.getItems().size() == size) {
                return info;
            }
            Thread.yield();
        }
        throw new AssertionError("no pager info with " + size + " collections");
    }

    @Test
    public void opensAtTheStartingCollection() {
        CommonWiring wiring = new CommonWiring(app);
        // observe never emits and fetch yields one empty FollowingJsonModel, so this source adds
        // no entries of its own to the follow list.
        ModelFetcher<FollowingJsonModel> noOverrides = new ModelFetcher<FollowingJsonModel>() {
            public Observable<FollowingJsonModel> observe() { return Observable.never(); }
            public Observable<FollowingJsonModel> fetch() { return Observable.just(new FollowingJsonModel()); }
        };
        FollowManager follows = FollowManagerModule_ProvideFollowManagerFactory.provideFollowManager(
                FollowManagerModule_ProvideDataSourceFactory.provideDataSource(app),
                PolicyConfigurationProvider_Factory.newInstance(wiring.policyFetcher), noOverrides);
        // Waits for the manager's first followed list, so replaceAll runs after that initial load
        // has finished.
        await(follows.getFollowed());
        follows.replaceAll(new ArrayList<>(Arrays.asList(new FollowModel("World", "/cps/news/world"),
                new FollowModel("Technology", "/cps/news/technology"))));

        CollectionPagerViewModel atTechnology = new CollectionPagerViewModel(follows);
        atTechnology.loadFollowed("/cps/news/technology");
        // Technology is index 1 of [World, Technology], so a model started there reports position
        // 1.
        CollectionPagerViewModel.FollowedInfo info = awaitInfo(atTechnology, 2);
        assertEquals(1, info.getPosition());
        assertEquals("World", info.getItems().get(0).getTitle());

        CollectionPagerViewModel elsewhere = new CollectionPagerViewModel(follows);
        // The UK path is not in the list yet, so this model falls back to position 0.
        elsewhere.loadFollowed("/cps/news/uk");
        assertEquals(0, awaitInfo(elsewhere, 2).getPosition());

        follows.add(new FollowModel("UK", "/cps/news/uk"));
        // The first model picks up the grown three-item list and still reports position 1 for
        // Technology.
        assertEquals(1, awaitInfo(atTechnology, 3).getPosition());
    }
}
