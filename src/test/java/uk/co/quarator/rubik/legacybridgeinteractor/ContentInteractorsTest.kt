/*
 * Fetches an index, articles, endpoints and a video wall from a local ContentServer through the
 * objects that ContentUseCases wires together. It then checks the content items, presentations and
 * models the fetched data becomes. Each test gets a freshly started server and a ContentUseCases
 * built on it, and the server is closed afterwards. Fetches are driven to completion with
 * blockingFirst, a TestObserver or a polling loop, so every assertion runs on a finished result.
 */
package uk.co.quarator.rubik.legacybridgeinteractor

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import bbc.mobile.news.trevorarticleinteractor.ArticleConfigUseCase
import bbc.mobile.news.trevorarticleinteractor.TrevorArticleInteractor
import bbc.mobile.news.trevorarticleinteractor.model.ArticleConfig
import bbc.mobile.news.trevorarticleinteractor.model.FeatureConfig
import bbc.mobile.news.trevorarticleinteractor.model.TrevorArticleResponse
import bbc.mobile.news.trevorarticleinteractor.model.VisualJournalismConfig
import bbc.mobile.news.trevorindexinteractor.IndexConfigUseCase
import bbc.mobile.news.trevorindexinteractor.TrevorIndexInteractor
import bbc.mobile.news.trevorindexinteractor.layoutfile.LayoutInteractor
import bbc.mobile.news.trevorindexinteractor.layoutfile.model.LayoutResponse
import bbc.mobile.news.trevorindexinteractor.layoutfile.util.indexDataAdapterFactory
import bbc.mobile.news.trevorindexinteractor.layoutfile.util.moduleAdapterFactory
import bbc.mobile.news.trevorindexinteractor.model.IndexConfig
import bbc.mobile.news.trevorindexinteractor.model.LayoutConfig
import bbc.mobile.news.trevorindexinteractor.model.TrevorIndexResponse
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.quarator.news.remoteconfiguration.RemoteConfigInteractor
import com.quarator.news.remoteconfiguration.endpoint.BaseEndpointsConfiguration
import com.quarator.news.remoteconfiguration.endpoint.EndpointFlagpoleModifier
import com.quarator.news.remoteconfiguration.endpoint.ProductionEndpointsConfiguration
import com.quarator.news.remoteconfiguration.model.EndPointType
import com.quarator.news.remoteconfiguration.model.Policy
import android.os.Looper
import bbc.mobile.news.videowallinteractor.GetVideoWall
import bbc.mobile.news.videowallinteractor.VideoWallConfigUseCase
import bbc.mobile.news.videowallinteractor.model.VideoWallConfig
import bbc.mobile.news.videowallinteractor.model.VideoWallResponse
import bbc.mobile.news.videowallinteractor.model.mapper.VideoWallResponseMapper
import bbc.mobile.news.videowallinteractor.util.SchedulerProvider
import io.reactivex.Observable
import org.robolectric.Shadows.shadowOf
import java.io.Reader
import java.io.StringReader
import java.net.URL
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.ContentServer
import uk.co.quarator.colca.NoOptions
import uk.co.quarator.colca.Repository
import uk.co.quarator.colca.RepositoryBuilder
import uk.co.quarator.colca.cache.CacheFirstResponse
import uk.co.quarator.colca.cache.CacheWithTTL
import uk.co.quarator.colca.check.android.LogIfOnMainThreadCheck
import uk.co.quarator.colca.deserialiser.gson.GsonDeserialiser
import uk.co.quarator.colca.source.okhttp.FetchOptions
import uk.co.quarator.colca.source.okhttp.OkHttpNetworkSource
import uk.co.quarator.rubik.ablinteractor.ABLFeatureProvider
import uk.co.quarator.rubik.ablinteractor.model.FeatureConfig as AblFeatureConfig
import uk.co.quarator.rubik.ablinteractor.switchinteractor.SwitchInteractor
import uk.co.quarator.rubik.usecases.FetchContentUseCase
import uk.co.quarator.rubik.usecases.model.Brand
import uk.co.quarator.rubik.usecases.model.Carousel
import uk.co.quarator.rubik.usecases.model.Copyright
import uk.co.quarator.rubik.usecases.model.GalleryPresentation
import uk.co.quarator.rubik.usecases.model.GridGalleryPresentation
import uk.co.quarator.rubik.usecases.model.Headline
import uk.co.quarator.rubik.usecases.model.Image
import uk.co.quarator.rubik.usecases.model.LegacyPresentation
import uk.co.quarator.rubik.usecases.model.LiveBadge
import uk.co.quarator.rubik.usecases.model.Markup
import uk.co.quarator.rubik.usecases.model.MultipleRendererPresentation
import uk.co.quarator.rubik.usecases.model.RelatedTopic
import uk.co.quarator.rubik.usecases.model.Request
import uk.co.quarator.rubik.usecases.model.RequestOptions
import uk.co.quarator.rubik.usecases.model.SingleRendererPresentation
import uk.co.quarator.rubik.usecases.model.StoryPromo
import uk.co.quarator.rubik.usecases.model.VideoBadge
import uk.co.quarator.rubik.usecases.model.WebPresentation
import bbc.mobile.news.trevorarticleinteractor.model.ContentConfig as ArticleContentConfig
import bbc.mobile.news.trevorarticleinteractor.model.ImageConfig as ArticleImageConfig
import bbc.mobile.news.trevorindexinteractor.model.ContentConfig as IndexContentConfig
import bbc.mobile.news.trevorindexinteractor.model.ImageConfig as IndexImageConfig

/**
 * Jobs: an index and an article fetched from the content server through the interactors, built as
 * the program's RemoteConfigModule, Trevor*InteractorModule, LayoutInteractorModule and
 * *UseCaseModule build them, become content items.
 */
@RunWith(RobolectricTestRunner::class)
class ContentInteractorsTest {
    /**
     * Rebuilt in setUp for each test, together with the use cases below, so the endpoint test's
     * replacement of remoteConfig does not carry into other tests.
     */
    private lateinit var server: ContentServer
    private lateinit var content: ContentUseCases

    @Before
    fun setUp() {
        server = ContentServer.start()
        content = ContentUseCases(ApplicationProvider.getApplicationContext(), server)
    }

    @After
    fun tearDown() = server.close()

    @Test
    fun indexBecomesContentItems() {
        // blockingFirst waits only for the first emission and rethrows a fetch error, which fails
        // the test.
        val response = content.indexContent().fetchContentItems(Request("/cps/news/front_page")).blockingFirst()
        val promos = response.items.filterIsInstance<StoryPromo>()
        assertEquals("Top Stories", response.metadata.name)
        // The index's first story promo is shown as the large promo card.
        assertEquals(StoryPromo.Style.LARGE_PROMO_CARD, promos[0].style)
        assertEquals("Harbour Town opens its new sea wall", promos[0].text)
        // Image urls are built from the image base in ContentUseCases plus the path the server
        // gives, so this expectation follows the server's base url.
        assertEquals(content.image + "/cpsprodpb/1001/harbour.png", promos[0].image!!.source.url)
        // An article opens together with the other articles of the index.
        val article = promos[0].link.destinations.single().presentation as MultipleRendererPresentation
        // rendererLinks[1] is the second article of the index, opened from the first story.
        assertEquals("/cps/news/technology-1002", article.rendererLinks[1].destinations.single().id)
        // A topic (a collection, no format) opens as an index.
        assertEquals(SingleRendererPresentation(false), promos[0].topic!!.link!!.destinations.single().presentation)
        // single fails if no promo starts with "Live:" or if more than one does.
        val live = promos.single { it.text.startsWith("Live:") }
        assertEquals(listOf(LiveBadge("LIVE", Brand.DEFAULT)), live.badges)
        // A live story opens as a web page, not as a native article.
        assertEquals(WebPresentation(WebPresentation.ContentSource.BBC), live.link.destinations.single().presentation)
        // The videos sit in the Watch carousel; a video there opens among the carousel's stories.
        val watch = response.items.filterIsInstance<Carousel>().single().items!!.filterIsInstance<StoryPromo>()
        val video = watch.single { it.text == "Video: Lighthouse keeper's last shift" }
        assertEquals(listOf(VideoBadge(Brand.DEFAULT, 120000)), video.badges)
        val ids = listOf("/cps/news/av/world-1007", "/cps/news/av/technology-1008")
        // The legacy screen receives the carousel's video ids in order, so it can move between
        // them.
        assertEquals(LegacyPresentation(LegacyPresentation.Screen.CarouselStory(ids)), video.link.destinations.single().presentation)
        // GridGalleryPresentation is a single object, so identity is checked; the index's last
        // promo opens as a grid gallery.
        assertSame(GridGalleryPresentation, promos.last().link.destinations.single().presentation)
        assertTrue(response.items.last() is Copyright)
    }

    @Test
    fun articleBecomesContentItems() {
        // The article's first item is its headline, and the headline carries the article's topic.
        val items = content.articleContent().fetchContentItems(Request("/cps/news/world-1001")).blockingFirst().items
        assertEquals("Harbour Town opens its new sea wall", (items[0] as Headline).text)
        assertEquals("World", (items[0] as Headline).topic!!.text)
        val markup = items.filterIsInstance<Markup>()
        // Four markup items come out of the body, and the third keeps its crosshead tag as text.
        assertEquals(4, markup.size)
        assertEquals("<crosshead>What happens next</crosshead>", markup[2].text)
        val picture = items.filterIsInstance<Image>().single()
        assertEquals(content.image + "/cpsprodpb/1001/boats.png", picture.source.url)
        // The picture links to the gallery of the same article, keyed by the article id.
        assertEquals(GalleryPresentation("/cps/news/world-1001"), picture.link!!.destinations.single().presentation)
        assertEquals("Stand-in Pictures", picture.metadata!!.copyrightText)
        // Related topics keep the order in which the response lists them.
        assertEquals(listOf("Harbour Town", "World"), items.filterIsInstance<RelatedTopic>().map { it.text })
        assertEquals("In pictures: Harbour Town regatta", items.filterIsInstance<StoryPromo>().single().text)
        assertTrue(items.last() is Copyright)
    }

    @Test
    fun articleWithoutBodyFailsTheFetch() {
        // test() subscribes a TestObserver, and awaitTerminalEvent blocks until the fetch
        // completes or fails.
        val observer = content.articleContent().fetchContentItems(Request("/cps/news/world-1006")).test()
        observer.awaitTerminalEvent()
        observer.assertNoValues()
        // Exactly one error and no items: the fetch fails as a whole and emits no partial article.
        assertEquals(1, observer.errorCount())
    }

    @Test
    fun galleryRequestKeepsOnlyGalleryPictures() {
        // With fetchImagesOnly set, only gallery pictures stay. Each item is cast to Image, so any
        // other item type would throw and fail the test.
        val items = content.articleContent().fetchContentItems(Request("/cps/news/world-1001"), RequestOptions(fetchImagesOnly = true)).blockingFirst().items
        assertEquals(listOf(content.image + "/cpsprodpb/1001/boats.png"), items.map { (it as Image).source.url })
    }

    /** Job: remote configuration resolves endpoints from the network policy, else from the bundled one. */
    @Test
    fun remoteConfigResolvesEndpoints() {
        // The network policy's content endpoint keeps its {cps_id} placeholder, and the use cases
        // fill it for each request.
        assertEquals(server.baseUrl() + "/content{cps_id}", content.endpoint(EndPointType.CONTENT).uri)
        // The fetch options come from the same policy as the uri.
        assertEquals(60_000L, content.endpoint(EndPointType.CONTENT).fetchOptions.maxAge)
        assertEquals(server.baseUrl() + "/policy?flavour=news&version=5.13.0", content.endpoint(EndPointType.POLICY).uri)
        // The flagpole state is resolved per endpoint type: CONTENT reports available and AD_UNIT
        // reports undefined.
        assertEquals(EndpointFlagpoleModifier.Flagpole.STATE_AVAILABLE, content.remoteConfig.observeFlagpole(EndPointType.CONTENT).blockingFirst())
        assertEquals(EndpointFlagpoleModifier.Flagpole.STATE_UNDEFINED, content.remoteConfig.observeFlagpole(EndPointType.AD_UNIT).blockingFirst())
        // With the server closed, a fresh interactor cannot load the network policy, so it
        // resolves from the bundled policy, whose content uri ContentUseCases rewrote to
        // /bundled{cps_id}. Replacing remoteConfig also redirects endpoint(), which reads the
        // property on every call.
        server.close()
        content.remoteConfig = content.remoteConfig()
        assertEquals(server.baseUrl() + "/bundled{cps_id}", content.endpoint(EndPointType.CONTENT).uri)
    }

    /** Job: the video wall: the wall's own video first, then its see-also videos. */
    @Test
    fun videoWallBecomesModels() {
        val observer = content.videoWall().loadVideoWall("/cps/news/av/video_wall").test()
        // Polls with no deadline until the wall emits or fails, and idles the main looper each
        // time so work posted there runs; a fetch that does neither hangs the test.
        while (observer.valueCount() + observer.errorCount() == 0) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // The whole wall arrives as a single emission that holds all of its models.
        val wall = observer.values().single()
        assertEquals(listOf("p0wall001", "p0stand07", "p0stand08"), wall.map { it.id })
        // The first model's headline is the headline of the wall's own video.
        assertEquals("Watch: today's videos", wall[0].headline)
    }
}
