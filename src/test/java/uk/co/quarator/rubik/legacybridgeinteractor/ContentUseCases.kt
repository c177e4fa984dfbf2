/*
 * Wires the index, article and video wall fetchers, the remote configuration and their Gson
 * repositories against a running ContentServer, for tests to call. Remote configuration is the
 * hub: it loads the endpoint policy from the server, with a bundled copy as fallback. Each fetcher
 * resolves its endpoint through endpoint() at request time, and each flagged network repository
 * follows its endpoint's flagpole. The property initializers depend on one another in declaration
 * order, and construction reads from the server, so the server must be running when an instance is
 * made.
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
 * The index and article use cases, remote configuration and repositories built as the program's
 * RemoteConfigModule, Trevor*InteractorModule, LayoutInteractorModule and *UseCaseModule build them,
 * against the content server.
 */
class ContentUseCases(private val context: Context, private val server: ContentServer) {
    /**
     * Base for image urls: the image configs receive it, and tests build their expected urls on
     * it.
     */
    val image: String = server.baseUrl() + "/ichef/480"
    // The build packs no assets, so the bundled policy is the server's.
    private val bundledPolicy = URL(server.baseUrl() + "/policy.json").readText().replace("/content{cps_id}", "/bundled{cps_id}")
    /**
     * Serves the bundled text for any key. With fresh and stale spans of Long.MAX_VALUE and a
     * cache-first cache, the parsed policy never counts as expired.
     */
    private val policyAsset: Repository<String, NoOptions, Policy> = RepositoryBuilder(object : Repository.Source<String, NoOptions> {
            override fun openReader(key: String, options: NoOptions): Reader = StringReader(bundledPolicy)
            override fun getCacheOptions(options: NoOptions) = object : Repository.Cache.Options {
                override val freshFor = Long.MAX_VALUE
                override val staleFor = Long.MAX_VALUE
            }
        }, GsonDeserialiser(Gson(), Policy::class.java)).setCache(CacheFirstResponse()).build()
    /**
     * Declared after bundledPolicy and policyAsset because remoteConfig() reads them; moving it
     * above them would hand over null during construction. It is a var so tests can swap in a
     * fresh interactor, and endpoint() and later network() calls read whichever one is current.
     */
    var remoteConfig: RemoteConfigInteractor = remoteConfig()

    /**
     * The policy's own network repository gets no flagpole, because a flagpole would read
     * remoteConfig, and that property is still unset while this runs from its initializer.
     */
    fun remoteConfig() = RemoteConfigInteractor(policyAsset, network(Gson(), Policy::class.java, null),
        ProductionEndpointsConfiguration(context), Observable.just(false))

    /**
     * Each call makes a new OkHttp client and a new cache, so repositories share no cached
     * responses, and the cache expires entries by wall-clock time. With a flagpole type, the
     * modifier follows that type's flagpole from the remoteConfig that is current when the
     * repository is built.
     */
    fun <T : Any> network(gson: Gson, type: Class<T>, flagpole: EndPointType?): Repository<String, FetchOptions, T> =
        RepositoryBuilder(OkHttpNetworkSource(OkHttpClient(), LogIfOnMainThreadCheck()), GsonDeserialiser(gson, type))
            .setCache(CacheWithTTL<String, T>({ System.currentTimeMillis() }))
            .let { b -> flagpole?.let { b.setModifier(EndpointFlagpoleModifier(remoteConfig.observeFlagpole(it), it.toLowerCaseName())) } ?: b }
            .build()

    /**
     * Builds an asset-backed repository from the context with a cache-first cache. It serves as
     * the local side of the index, layout and article interactors.
     */
    private fun <T : Any> assets(gson: Gson, type: Class<T>): Repository<String, NoOptions, T> =
        RepositoryBuilder(uk.co.quarator.colca.source.asset.AssetSource(context, LogIfOnMainThreadCheck()), GsonDeserialiser(gson, type))
            .setCache(CacheFirstResponse()).build()

    /**
     * Blocks until the current remoteConfig gives the first config for the endpoint.
     */
    fun endpoint(type: EndPointType) = remoteConfig.observeEndpointConfig(type).blockingFirst()

    fun indexContent(): FetchContentUseCase {
        // Index responses need the analytics deserializer, and layouts need the module and
        // index-data adapter factories, so each kind gets its own Gson instance.
        val gson = GsonBuilder().registerTypeAdapter(bbc.mobile.news.trevorindexinteractor.model.TrevorAnalytics::class.java,
            bbc.mobile.news.trevorindexinteractor.util.TrevorAnalyticsDeserializer()).create()
        val layoutGson = GsonBuilder().registerTypeAdapterFactory(moduleAdapterFactory()).registerTypeAdapterFactory(indexDataAdapterFactory()).create()
        val layouts = LayoutInteractor(assets(layoutGson, LayoutResponse::class.java),
            network(layoutGson, LayoutResponse::class.java, EndPointType.LAYOUT), false, Observable.just(false))
        // Runs on every index fetch, so the endpoints come from whatever remoteConfig holds at
        // that moment. The id fills the content endpoint's {cps_id}, and the layout uri is used as
        // it is.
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
        // Returns the same fixed feature config on every request.
        val ablOff = object : ABLFeatureProvider {
            override fun getFeatureConfig() = Observable.just(AblFeatureConfig(false, emptyMap()))
        }
        // Both branches of the switch are the same bridge over one interactor, so the same fetch
        // runs whichever branch the feature config selects.
        return SwitchInteractor(IndexBridgeUseCase(index), IndexBridgeUseCase(index), ablOff)
    }

    fun articleContent(): FetchContentUseCase {
        val gson = GsonBuilder().registerTypeAdapter(bbc.mobile.news.trevorarticleinteractor.model.TrevorAnalytics::class.java,
            bbc.mobile.news.trevorarticleinteractor.util.TrevorAnalyticsDeserializer()).create()
        val config = object : ArticleConfigUseCase {
            // Resolved on every fetch, like the index config, and the visual journalism uri is
            // passed on as it stands.
            override fun fetchConfig(articleId: String): Observable<ArticleConfig> {
                val content = endpoint(EndPointType.CONTENT)
                return Observable.just(ArticleConfig(ArticleContentConfig(BaseEndpointsConfiguration.substituteCpsId(content.uri, articleId), content.fetchOptions),
                    ArticleImageConfig(image, content.fetchOptions, arrayListOf(240, 480)),
                    VisualJournalismConfig(endpoint(EndPointType.VISUAL_JOURNALISM).uri), FeatureConfig(emptyMap()), emptyList()))
            }
        }
        // Wraps the article interactor in the bridge so that it answers as a FetchContentUseCase,
        // as the index side does.
        return ArticleBridgeUseCase(TrevorArticleInteractor(assets(gson, TrevorArticleResponse::class.java),
            network(gson, TrevorArticleResponse::class.java, EndPointType.CONTENT), config))
    }

    fun videoWall(): GetVideoWall {
        val config = object : VideoWallConfigUseCase {
            // The label fills the content endpoint's {cps_id}, so a video wall is fetched like any
            // other content id.
            override fun fetchVideoWallConfig(label: String): Observable<VideoWallConfig> =
                endpoint(EndPointType.CONTENT).let { Observable.just(VideoWallConfig(BaseEndpointsConfiguration.substituteCpsId(it.uri, label), it.fetchOptions)) }
        }
        // Plain Gson is enough for the wall response, and the mapper turns the response into the
        // models the tests check.
        return GetVideoWall(network(Gson(), VideoWallResponse::class.java, EndPointType.CONTENT), config, VideoWallResponseMapper(), SchedulerProvider())
    }
}
