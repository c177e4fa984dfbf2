/*
 * Builds a follow manager through the module factories, against the local content server, and
 * checks two things: each follow change reaches the database, and a later load rewrites old topic
 * ids using the overrides. manager() builds a fresh manager from the database each time it is
 * called. Its remote fetcher emits one override, from "/old" to "/new". awaitSaved polls the
 * database between steps, because saving happens in the background. The first test clears the list
 * only after the first load has finished. The second test adds a topic before that load and checks
 * that the saved topics survive.
 */
package bbc.mobile.news.v3.common.managers.followmanager;

import static bbc.mobile.news.v3.common.CommonWiring.await;
import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import bbc.mobile.news.v3.common.CommonWiring;
import bbc.mobile.news.v3.common.database.DatabaseManager;
import bbc.mobile.news.v3.common.fetchers.ModelFetcher;
import bbc.mobile.news.v3.common.managers.FollowManager;
import bbc.mobile.news.v3.common.provider.policy.PolicyConfigurationProvider_Factory;
import bbc.mobile.news.v3.model.app.FollowModel;
import bbc.mobile.news.v3.model.content.FollowingJsonModel;
import io.reactivex.Observable;
import stubs.server.ContentServer;
import stubs.server.ContentServerSetting;

/** Job: following, unfollowing and ordering topics; the list is saved, read back, and old topic ids are replaced by the overrides. */
@RunWith(RobolectricTestRunner.class)
public class FollowManagerTest {

    /**
     * The Robolectric application, shared by the database, the server and the wiring.
     */
    private final Context app = RuntimeEnvironment.getApplication();
    private ContentServer server;
    private CommonWiring wiring;

    @Before
    public void startServer() throws Exception {
        // A new server and a new wiring for each test; the server is closed again after each test.
        server = ContentServerSetting.start(app);
        wiring = new CommonWiring(app);
    }

    @After
    public void stopServer() {
        server.close();
    }

    private DataSourceFollowManager manager() {
        // One override, parsed with the wiring's Gson: a saved topic with id "/old" is shown as
        // "New" with id "/new".
        FollowingJsonModel overrides = wiring.gson.fromJson(
                "{\"topic_overrides\":[{\"id_old\":\"/old\",\"id\":\"/new\",\"name\":\"New\"}]}", FollowingJsonModel.class);
        // observe() never emits, so the override reaches the manager only through the single value
        // that fetch() emits.
        ModelFetcher<FollowingJsonModel> remote = new ModelFetcher<FollowingJsonModel>() {
            public Observable<FollowingJsonModel> observe() { return Observable.never(); }
            public Observable<FollowingJsonModel> fetch() { return Observable.just(overrides); }
        };
        // Each call reads the saved list again, which is how the last assertion of the first test
        // checks a fresh load.
        return FollowManagerModule_ProvideFollowManagerFactory.provideFollowManager(
                FollowManagerModule_ProvideDataSourceFactory.provideDataSource(app),
                PolicyConfigurationProvider_Factory.newInstance(wiring.policyFetcher), remote);
    }

    /**
     * Polls every 10 ms for up to 5000 ms and then returns quietly, so a save that never arrives
     * shows up as a failed assertion later, not here.
     */
    private void awaitSaved(List<FollowModel> expected) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        while (!DatabaseManager.getInstance(app).getFollowedTopics().equals(expected) && System.currentTimeMillis() < end) {
            Thread.sleep(10);
        }
    }

    @Test
    public void followUnfollowAndOrderAreSavedAndOverridden() throws Exception {
        FollowModel a = new FollowModel("A", "/a"), b = new FollowModel("B", "/b"), c = new FollowModel("C", "/c");
        FollowModel old = new FollowModel("Old", "/old");
        DataSourceFollowManager manager = manager();
        // Waits for the first load to finish before clearing, so that clearing the list starts
        // from a loaded list.
        await(manager.getFollowed());
        // Clears whatever an earlier test in this sandbox saved, then waits until the database is
        // empty too.
        manager.replaceAll(new ArrayList<>());
        awaitSaved(new ArrayList<>());
        // Traced against the expected [a, c, old]. The list goes [a], then [a, b]. The second add
        // of a leaves a single a. addAll gives [a, b, c, old] and removing b gives [a, c, old].
        // move(0, 9), with 9 past the end, must put a last, giving [c, old, a], and move(2, 0)
        // brings a back to the front.
        List<Runnable> changes = Arrays.asList(() -> manager.add(a), () -> manager.add(b), () -> manager.add(a),
                () -> manager.addAll(Arrays.asList(c, old)), () -> manager.remove(b), () -> manager.move(0, 9), () -> manager.move(2, 0));
        for (Runnable change : changes) {
            change.run();
            // each change saves the whole list in the background: one tap at a time, as a user makes them
            awaitSaved(await(manager.getFollowed()).getModels());
        }
        FollowManager.Followed followed = await(manager.getFollowed());
        assertEquals(Arrays.asList(a, c, old), followed.getModels());
        // With three topics followed, 17 remain, so the limit in force here is 3 + 17 = 20.
        assertEquals(17, followed.getRemaining());
        // The database keeps the old id "/old"; the override is not applied when saving.
        assertEquals(Arrays.asList(a, c, old), DatabaseManager.getInstance(app).getFollowedTopics());
        // A freshly built manager loads [a, c, old] and swaps the old topic for the override's
        // "New" at the same position.
        assertEquals(Arrays.asList(a, c, new FollowModel("New", "/new")), await(manager().getFollowed()).getModels());
    }

    @Test
    public void followBeforeTheFirstLoadKeepsTheSavedTopics() throws Exception {
        FollowModel a = new FollowModel("A", "/a"), b = new FollowModel("B", "/b"), c = new FollowModel("C", "/c");
        // The database is seeded with [a, b] before the manager exists, so the manager's first
        // load reads these two topics.
        DatabaseManager.getInstance(app).setFollowedTopics(Arrays.asList(a, b));
        DataSourceFollowManager manager = manager();
        // Added before the first load has finished; the assertions show the load does not
        // overwrite it and c is appended after a and b.
        manager.add(c);
        await(manager.getFollowed());
        awaitSaved(Arrays.asList(a, b, c));
        assertEquals(Arrays.asList(a, b, c), await(manager.getFollowed()).getModels());
        assertEquals(Arrays.asList(a, b, c), DatabaseManager.getInstance(app).getFollowedTopics());
    }
}
