/*
 * Builds a PolicyConfigInteractor by hand through the _Factory classes' newInstance methods and
 * checks the configurations it derives from the policy bundled in app assets. The remote-config
 * interactor reads that policy through a cache-first asset repository, with a network repository
 * beside it, both sharing one Gson deserialiser. Compact mode comes from a LocalConfiguration the
 * test keeps, so changing it mid-test shows whether the open index stream emits again.
 */
package bbc.mobile.news.v3.util.policy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import bbc.mobile.news.trevorarticleinteractor.model.ArticleConfig;
import bbc.mobile.news.trevorindexinteractor.model.IndexConfig;
import bbc.mobile.news.v3.util.policy.mappers.PolicyAblConfigMapper_Factory;
import bbc.mobile.news.v3.util.policy.mappers.PolicyArticleConfigMapper_Factory;
import bbc.mobile.news.v3.util.policy.mappers.PolicyIndexConfigMapper_Factory;
import bbc.mobile.news.v3.util.policy.mappers.PolicySearchConfigMapper_Factory;
import bbc.mobile.news.v3.util.policy.mappers.PolicyVideoWallMapper_Factory;
import com.quarator.news.remoteconfiguration.RemoteConfigInteractor;
import com.quarator.news.remoteconfiguration.endpoint.ProductionEndpointsConfiguration;
import com.quarator.news.remoteconfiguration.model.Policy;
import io.reactivex.Observable;
import io.reactivex.observers.TestObserver;
import okhttp3.OkHttpClient;
import uk.co.quarator.colca.NoOptions;
import uk.co.quarator.colca.Repository;
import uk.co.quarator.colca.RepositoryBuilder;
import uk.co.quarator.colca.cache.CacheFirstResponse;
import uk.co.quarator.colca.deserialiser.gson.GsonDeserialiser;
import uk.co.quarator.colca.source.asset.AssetSource;
import uk.co.quarator.colca.source.okhttp.OkHttpNetworkSource;
import uk.co.quarator.localconfiguration.LocalConfigInteractor;
import uk.co.quarator.localconfiguration.LocalConfiguration;

/** Job: the content interactors' configuration (index, article, video wall, search) from the policy and the compact-mode setting. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PolicyConfigInteractorTest {

    @Test
    public void configurationsFromTheBundledPolicyFollowTheCompactModeSetting() {
        Context app = RuntimeEnvironment.getApplication();
        Repository.Deserialiser<Policy> policies = new GsonDeserialiser<>(new Gson(), Policy.class);
        // the built-in policy setting: only the bundled policy is read
        RemoteConfigInteractor remote = new RemoteConfigInteractor(
                new RepositoryBuilder<String, NoOptions, Policy>(new AssetSource(app), policies).setCache(new CacheFirstResponse()).build(),
                new RepositoryBuilder<>(new OkHttpNetworkSource(new OkHttpClient()), policies).build(),
                new ProductionEndpointsConfiguration(app), Observable.just(true));
        // Compact mode starts off, which the first IndexConfig below reflects.
        LocalConfiguration local = new LocalConfiguration(false);
        // Every collaborator is passed in explicitly, so the interactor sees only the bundled
        // policy and this LocalConfiguration.
        PolicyConfigInteractor interactor = PolicyConfigInteractor_Factory.newInstance(remote, new LocalConfigInteractor(local),
                PolicyVideoWallMapper_Factory.newInstance(), PolicyIndexConfigMapper_Factory.newInstance(true),
                PolicyArticleConfigMapper_Factory.newInstance(), PolicySearchConfigMapper_Factory.newInstance(true),
                PolicyAblConfigMapper_Factory.newInstance(false), new ProductionEndpointsConfiguration(app));

        // test() subscribes and keeps the stream open, so later setting changes arrive on the same
        // observer.
        TestObserver<IndexConfig> index = interactor.fetchIndex("/cps/news/world").test();
        // awaitCount waits rather than failing if the policy is read after subscribing.
        index.awaitCount(1);
        IndexConfig world = index.values().get(0);
        // The content URL is the policy's content base followed by the requested id:
        // "/cps/news/world" gives ".../content/cps/news/world".
        assertEquals("https://content-cdn.api.news.example/content/cps/news/world", world.getContent().getUrl());
        assertEquals("https://app-cdn.api.news.example/layout", world.getLayout().getUrl());
        // The image URL keeps its two %s placeholders for callers to fill.
        assertEquals("https://ichef.news.example/ichef/%s%s", world.getImage().getUrl());
        assertFalse(world.isCompactMode());
        // Setting compact mode and then calling notifyChanged yields a second IndexConfig on the
        // open stream, now in compact mode.
        local.setCompactMode(true);
        local.notifyChanged();
        index.awaitCount(2);
        assertTrue(index.values().get(1).isCompactMode());

        // blockingFirst takes only the first emitted config and then disposes the subscription.
        ArticleConfig article = interactor.fetchConfig("/cps/news/world-1001").blockingFirst();
        assertEquals("https://content-cdn.api.news.example/content/cps/news/world-1001", article.getContent().getUrl());
        assertEquals("https://vj.news.example/vj", article.getVisualJournalism().getUrl());
        // The video wall URL is built on the same content base as articles and indexes.
        assertEquals("https://content-cdn.api.news.example/content/cps/news/av/video_wall",
                interactor.fetchVideoWallConfig("/cps/news/av/video_wall").blockingFirst().getUrl());
        // Only the prefix ending in "q=" is checked, leaving any query value out of the assertion.
        assertTrue(interactor.fetchSearchConfig().blockingFirst().getUrl().startsWith("https://search-cdn.api.news.example/search?q="));
    }
}
