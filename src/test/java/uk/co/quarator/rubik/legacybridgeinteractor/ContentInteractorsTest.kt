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
import uk.co.quarator.rubik.usecases.model.Copyright
import uk.co.quarator.rubik.usecases.model.GalleryPresentation
import uk.co.quarator.rubik.usecases.model.GridGalleryPresentation
import uk.co.quarator.rubik.usecases.model.Headline
import uk.co.quarator.rubik.usecases.model.Image
import uk.co.quarator.rubik.usecases.model.LiveBadge
import uk.co.quarator.rubik.usecases.model.Markup
import uk.co.quarator.rubik.usecases.model.MultipleRendererPresentation
import uk.co.quarator.rubik.usecases.model.RelatedTopic
import uk.co.quarator.rubik.usecases.model.Request
import uk.co.quarator.rubik.usecases.model.RequestOptions
import uk.co.quarator.rubik.usecases.model.SingleRendererPresentation
import uk.co.quarator.rubik.usecases.model.StoryPromo
import uk.co.quarator.rubik.usecases.model.VideoBadge
import uk.co.quarator.rubik.usecases.model.VideoPresentation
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
    private lateinit var server: ContentServer
    private lateinit var remoteConfig: RemoteConfigInteractor
    private lateinit var context: Context
    private lateinit var image: String
    private lateinit var policyAsset: Repository<String, NoOptions, Policy>

    @Before
    fun setUp() {
        context = ApplicationProvider.getApplicationContext()
        server = ContentServer.start()
        // The build packs no assets, so the bundled policy is the server's.
        val bundledPolicy = URL(server.baseUrl() + "/policy.json").readText().replace("/content{cps_id}", "/bundled{cps_id}")
        image = server.baseUrl() + "/ichef/480/"
        policyAsset = RepositoryBuilder(object : Repository.Source<String, NoOptions> {
            override fun openReader(key: String, options: NoOptions): Reader = StringReader(bundledPolicy)
            override fun getCacheOptions(options: NoOptions) = object : Repository.Cache.Options {
                override val freshFor = Long.MAX_VALUE
                override val staleFor = Long.MAX_VALUE
            }
        }, GsonDeserialiser(Gson(), Policy::class.java)).setCache(CacheFirstResponse()).build()
        remoteConfig = remoteConfig()
    }

    private fun remoteConfig() = RemoteConfigInteractor(policyAsset, network(Gson(), Policy::class.java, null),
        ProductionEndpointsConfiguration(context), Observable.just(false))

    @After
    fun tearDown() = server.close()

    private fun <T : Any> network(gson: Gson, type: Class<T>, flagpole: EndPointType?): Repository<String, FetchOptions, T> =
        RepositoryBuilder(OkHttpNetworkSource(OkHttpClient(), LogIfOnMainThreadCheck()), GsonDeserialiser(gson, type))
            .setCache(CacheWithTTL<String, T>({ System.currentTimeMillis() }))
            .let { b -> flagpole?.let { b.setModifier(EndpointFlagpoleModifier(remoteConfig.observeFlagpole(it), it.toLowerCaseName())) } ?: b }
            .build()

    private fun <T : Any> assets(gson: Gson, type: Class<T>): Repository<String, NoOptions, T> =
        RepositoryBuilder(uk.co.quarator.colca.source.asset.AssetSource(context, LogIfOnMainThreadCheck()), GsonDeserialiser(gson, type))
            .setCache(CacheFirstResponse()).build()

    private fun endpoint(type: EndPointType) = remoteConfig.observeEndpointConfig(type).blockingFirst()

    private fun indexContent(): FetchContentUseCase {
        val gson = GsonBuilder().registerTypeAdapter(bbc.mobile.news.trevorindexinteractor.model.TrevorAnalytics::class.java,
            bbc.mobile.news.trevorindexinteractor.util.TrevorAnalyticsDeserializer()).create()
        val layoutGson = GsonBuilder().registerTypeAdapterFactory(moduleAdapterFactory()).registerTypeAdapterFactory(indexDataAdapterFactory()).create()
        val layouts = LayoutInteractor(assets(layoutGson, LayoutResponse::class.java),
            network(layoutGson, LayoutResponse::class.java, EndPointType.LAYOUT), false, Observable.just(false))
        val config = object : IndexConfigUseCase {
            override fun fetchIndex(id: String): Observable<IndexConfig> {
                val content = endpoint(EndPointType.CONTENT)
                val layout = endpoint(EndPointType.LAYOUT)
                return Observable.just(IndexConfig(IndexContentConfig(BaseEndpointsConfiguration.substituteCpsId(content.uri, id), content.fetchOptions),
                    LayoutConfig(layout.uri, layout.fetchOptions), IndexImageConfig(image, content.fetchOptions, arrayListOf(240, 480)),
                    null, emptyList(), false))
            }
        }
        val index = TrevorIndexInteractor(network(gson, TrevorIndexResponse::class.java, EndPointType.CONTENT),
            assets(gson, TrevorIndexResponse::class.java), layouts, config, "LIVE")
        val ablOff = object : ABLFeatureProvider {
            override fun getFeatureConfig() = Observable.just(AblFeatureConfig(false, emptyMap()))
        }
        return SwitchInteractor(IndexBridgeUseCase(index), IndexBridgeUseCase(index), ablOff)
    }

    private fun articleContent(): FetchContentUseCase {
        val gson = GsonBuilder().registerTypeAdapter(bbc.mobile.news.trevorarticleinteractor.model.TrevorAnalytics::class.java,
            bbc.mobile.news.trevorarticleinteractor.util.TrevorAnalyticsDeserializer()).create()
        val config = object : ArticleConfigUseCase {
            override fun fetchConfig(articleId: String): Observable<ArticleConfig> {
                val content = endpoint(EndPointType.CONTENT)
                return Observable.just(ArticleConfig(ArticleContentConfig(BaseEndpointsConfiguration.substituteCpsId(content.uri, articleId), content.fetchOptions),
                    ArticleImageConfig(image, content.fetchOptions, arrayListOf(240, 480)),
                    VisualJournalismConfig(endpoint(EndPointType.VISUAL_JOURNALISM).uri), FeatureConfig(emptyMap()), emptyList()))
            }
        }
        return ArticleBridgeUseCase(TrevorArticleInteractor(assets(gson, TrevorArticleResponse::class.java),
            network(gson, TrevorArticleResponse::class.java, EndPointType.CONTENT), config))
    }

    @Test
    fun indexBecomesContentItems() {
        val response = indexContent().fetchContentItems(Request("/cps/news/front_page")).blockingFirst()
        val promos = response.items.filterIsInstance<StoryPromo>()
        assertEquals("Top Stories", response.metadata.name)
        assertEquals(StoryPromo.Style.LARGE_PROMO_CARD, promos[0].style)
        assertEquals("Harbour Town opens its new sea wall", promos[0].text)
        assertEquals(image + "cpsprodpb/1001/harbour.png", promos[0].image!!.source.url)
        // An article opens together with the other articles of the index.
        val article = promos[0].link.destinations.single().presentation as MultipleRendererPresentation
        assertEquals("/cps/news/technology-1002", article.rendererLinks[1].destinations.single().id)
        // A topic (a collection, no format) opens as an index.
        assertEquals(SingleRendererPresentation(false), promos[0].topic!!.link!!.destinations.single().presentation)
        val live = promos.single { it.text.startsWith("Live:") }
        assertEquals(listOf(LiveBadge("LIVE", Brand.DEFAULT)), live.badges)
        assertEquals(WebPresentation(WebPresentation.ContentSource.BBC), live.link.destinations.single().presentation)
        val video = promos.single { it.text == "Video: Lighthouse keeper's last shift" }
        assertEquals(listOf(VideoBadge(Brand.DEFAULT, 120000)), video.badges)
        assertSame(VideoPresentation, video.link.destinations.single().presentation)
        assertSame(GridGalleryPresentation, promos.last().link.destinations.single().presentation)
        assertTrue(response.items.last() is Copyright)
    }

    @Test
    fun articleBecomesContentItems() {
        val items = articleContent().fetchContentItems(Request("/cps/news/world-1001")).blockingFirst().items
        assertEquals("Harbour Town opens its new sea wall", (items[0] as Headline).text)
        assertEquals("World", (items[0] as Headline).topic!!.text)
        val markup = items.filterIsInstance<Markup>()
        assertEquals(4, markup.size)
        assertEquals("<crosshead>What happens next</crosshead>", markup[2].text)
        val picture = items.filterIsInstance<Image>().single()
        assertEquals(image + "cpsprodpb/1001/boats.png", picture.source.url)
        assertEquals(GalleryPresentation("/cps/news/world-1001"), picture.link!!.destinations.single().presentation)
        assertEquals("Stand-in Pictures", picture.metadata!!.copyrightText)
        assertEquals(listOf("Harbour Town", "World"), items.filterIsInstance<RelatedTopic>().map { it.text })
        assertEquals("In pictures: Harbour Town regatta", items.filterIsInstance<StoryPromo>().single().text)
        assertTrue(items.last() is Copyright)
    }

    @Test
    fun articleWithoutBodyFailsTheFetch() {
        val observer = articleContent().fetchContentItems(Request("/cps/news/world-1006")).test()
        observer.awaitTerminalEvent()
        observer.assertNoValues()
        assertEquals(1, observer.errorCount())
    }

    @Test
    fun galleryRequestKeepsOnlyGalleryPictures() {
        val items = articleContent().fetchContentItems(Request("/cps/news/world-1001"), RequestOptions(fetchImagesOnly = true)).blockingFirst().items
        assertEquals(listOf(image + "cpsprodpb/1001/boats.png"), items.map { (it as Image).source.url })
    }

    /** Job: remote configuration resolves endpoints from the network policy, else from the bundled one. */
    @Test
    fun remoteConfigResolvesEndpoints() {
        assertEquals(server.baseUrl() + "/content{cps_id}", endpoint(EndPointType.CONTENT).uri)
        assertEquals(60_000L, endpoint(EndPointType.CONTENT).fetchOptions.maxAge)
        assertEquals(server.baseUrl() + "/policy?flavour=news&version=5.13.0", endpoint(EndPointType.POLICY).uri)
        assertEquals(EndpointFlagpoleModifier.Flagpole.STATE_AVAILABLE, remoteConfig.observeFlagpole(EndPointType.CONTENT).blockingFirst())
        assertEquals(EndpointFlagpoleModifier.Flagpole.STATE_UNDEFINED, remoteConfig.observeFlagpole(EndPointType.AD_UNIT).blockingFirst())
        server.close()
        remoteConfig = remoteConfig()
        assertEquals(server.baseUrl() + "/bundled{cps_id}", endpoint(EndPointType.CONTENT).uri)
    }

    /** Job: the video wall: the wall's own video first, then its see-also videos. */
    @Test
    fun videoWallBecomesModels() {
        val config = object : VideoWallConfigUseCase {
            override fun fetchVideoWallConfig(label: String): Observable<VideoWallConfig> =
                endpoint(EndPointType.CONTENT).let { Observable.just(VideoWallConfig(BaseEndpointsConfiguration.substituteCpsId(it.uri, label), it.fetchOptions)) }
        }
        val observer = GetVideoWall(network(Gson(), VideoWallResponse::class.java, EndPointType.CONTENT), config,
            VideoWallResponseMapper(), SchedulerProvider()).loadVideoWall("/cps/news/av/video_wall").test()
        while (observer.valueCount() + observer.errorCount() == 0) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        val wall = observer.values().single()
        assertEquals(listOf("p0wall001", "p0stand07", "p0stand08"), wall.map { it.id })
        assertEquals("Watch: today's videos", wall[0].headline)
    }
}
