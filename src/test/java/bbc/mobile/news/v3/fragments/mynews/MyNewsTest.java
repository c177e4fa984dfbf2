/*
 * Tests the My News data path against the local content server. A follow manager with no topic
 * overrides is set to follow Technology only. FollowManagerItemManager, over an
 * ItemCollectionAggregator, fetches that topic's stories, and the by-time mapper turns them into
 * story promos. open() fetches a single item, maps it with the by-topic mapper, checks the card
 * text, and turns a card click into the screen it would open.
 */
package bbc.mobile.news.v3.fragments.mynews;

import static bbc.mobile.news.v3.common.CommonWiring.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import bbc.mobile.news.v3.common.CommonWiring;
import bbc.mobile.news.v3.common.managers.FollowManager;
import bbc.mobile.news.v3.common.managers.FollowManagerItemManager;
import bbc.mobile.news.v3.common.managers.ItemCollectionAggregator;
import bbc.mobile.news.v3.common.managers.ItemCollectionManager;
import bbc.mobile.news.v3.common.managers.followmanager.FollowManagerModule_ProvideDataSourceFactory;
import bbc.mobile.news.v3.common.managers.followmanager.FollowManagerModule_ProvideFollowManagerFactory;
import bbc.mobile.news.v3.common.provider.policy.PolicyConfigurationProvider_Factory;
import bbc.mobile.news.v3.fragments.mynews.time.adapters.items.MyNewsResponseMapper;
import bbc.mobile.news.v3.model.app.FollowModel;
import bbc.mobile.news.v3.model.content.FollowingJsonModel;
import bbc.mobile.news.v3.common.fetchers.ModelFetcher;
import com.quarator.news.remoteconfiguration.model.EndpointConfig;
import com.quarator.news.remoteconfiguration.model.PolicyConfig;
import io.reactivex.Observable;
import stubs.server.ContentServer;
import stubs.server.ContentServerSetting;
import uk.co.quarator.colca.source.okhttp.FetchOptions;
import uk.co.quarator.rubik.usecases.model.StoryPromo;
import bbc.mobile.news.v3.model.content.ItemContent;
import uk.co.quarator.rubik.plugin.cell.ItemClickIntent;
import uk.co.quarator.rubik.uiaction.Action;
import uk.co.quarator.rubik.uiaction.Screen;

/** My News: the stories of the followed topics, and the screens their cards open. */
@RunWith(RobolectricTestRunner.class)
public class MyNewsTest {
    private final Context app = RuntimeEnvironment.getApplication();
    private ContentServer server;
    private CommonWiring wiring;

    @Before
    public void startServer() throws Exception {
        server = ContentServerSetting.start(app);
        wiring = new CommonWiring(app);
    }

    @After
    public void stopServer() {
        server.close();
    }

    /** Job: My News by time lists the stories of the followed topics, newest first, each card naming its topic. */
    @Test
    public void listsTheStoriesOfFollowedTopics() {
        // Emits an empty JSON object, so the manager gets no topic overrides; observe() never
        // emits.
        ModelFetcher<FollowingJsonModel> noOverrides = new ModelFetcher<FollowingJsonModel>() {
            public Observable<FollowingJsonModel> observe() { return Observable.never(); }
            public Observable<FollowingJsonModel> fetch() { return Observable.just(wiring.gson.fromJson("{}", FollowingJsonModel.class)); }
        };
        FollowManager follows = FollowManagerModule_ProvideFollowManagerFactory.provideFollowManager(
                FollowManagerModule_ProvideDataSourceFactory.provideDataSource(app),
                PolicyConfigurationProvider_Factory.newInstance(wiring.policyFetcher), noOverrides);
        // Waits for the first load, so the replace below is not overwritten by the saved list as
        // it loads.
        await(follows.getFollowed());
        follows.replaceAll(new ArrayList<>(Collections.singletonList(new FollowModel("Technology", "/cps/news/technology"))));

        // Fetches the stories of every followed topic, here only Technology's.
        List<ItemCollectionManager.Response> responses = await(
                new FollowManagerItemManager(new ItemCollectionAggregator(wiring.itemFetcher()), follows).fetchFollowedItems());
        FetchOptions options = new FetchOptions.Builder().build();
        // Two endpoints and nothing else; the image assertion shows that the first endpoint's base
        // builds the image URLs.
        PolicyConfig config = new PolicyConfig(new EndpointConfig("http://127.0.0.1/ichef/", options),
                new EndpointConfig("http://127.0.0.1/vj/", options), null, null, null, null, Collections.emptyMap());
        List<String> texts = new ArrayList<>();
        for (ItemCollectionManager.Response response : responses) {
            StoryPromo promo = MyNewsResponseMapper.toStoryPromo(response, config, false, null);
            texts.add(promo.getText());
            // Each card names its topic, Technology, and uses the small horizontal card style.
            assertEquals("Technology", promo.getTopic().getText());
            assertEquals(StoryPromo.Style.SMALL_HORIZONTAL_PROMO_CARD, promo.getStyle());
        }
        // The expected order is newest first, as this test's description states.
        assertEquals(Arrays.asList("Robot lawn mower learns to avoid hedgehogs", "Video: How a chip is made",
                "Library lends out laptops for the first time"), texts);
        // The image URL of the first story starts with the first endpoint's base.
        assertTrue(MyNewsResponseMapper.toStoryPromo(responses.get(0), config, false, null).getImage().getSource().getUrl()
                .startsWith("http://127.0.0.1/ichef/"));
    }

    private Screen open(String id, String... sameEpisode) {
        ItemContent content = await(wiring.itemFetcher().fetch(id, new FetchOptions.Builder().build()));
        // No extra ids gives null, so the card opens a single article; any ids given become the
        // list the article pages through.
        StoryPromo promo = bbc.mobile.news.v3.fragments.mynews.topic.model.MyNewsResponseMapper.toStoryPromo(content, false, null, sameEpisode.length == 0 ? null : Arrays.asList(sameEpisode));
        // The card text is the short name when the item has one, and the full name otherwise.
        assertEquals(content.getShortName() != null ? content.getShortName() : content.getName(), promo.getText());
        // Turns a card tap on the promo's link, with "My News" as the second argument, into the
        // screen request that tap would make.
        return bbc.mobile.news.v3.fragments.mynews.topic.model.MyNewsResponseMapper.toScreenRequest(new ItemClickIntent(Action.CARD, promo.getLink()), "My News").getScreen();
    }

    /** Articles open as articles (paging through the given stories), videos as media, live pages in the browser. */
    @Test
    public void storyCardsOpenTheirScreens() {
        // A plain story opens as an article with that story's id.
        assertEquals("/cps/news/world-1001", ((Screen.Article) open("/cps/news/world-1001")).getId());
        Screen paged = open("/cps/news/world-1001", "/cps/news/world-1001", "/cps/news/world-1003");
        // The paging list is exactly the two ids passed, in the order given.
        assertEquals(Arrays.asList("/cps/news/world-1001", "/cps/news/world-1003"), ((Screen.Article) paged).getMultiArticleData().getArticleIds());
        // The av story opens as a media article whose media id is the story id.
        assertEquals("/cps/news/av/world-1007", ((Screen.MediaArticle) open("/cps/news/av/world-1007")).getMediaId());
        // A live page opens as a web screen.
        assertEquals(Screen.Web.class, open("/cps/news/live/world-1004").getClass());
    }
}
