/*
 * Dagger module for the search screen. It binds the activity as the presenter's view and assembles
 * the article search use case from the policy config, a response mapper and a repository that
 * fetches with OkHttp, parses JSON with Gson into RawSearchResponse and caches with a
 * time-to-live.
 */
package bbc.mobile.news.v3.ui.search

import android.content.Context
import bbc.mobile.news.v3.common.net.OkHttpClientFactory
import bbc.mobile.news.v3.util.policy.PolicyConfigInteractor
import com.quarator.news.remoteconfiguration.RemoteConfigInteractor
import com.quarator.news.remoteconfiguration.endpoint.EndpointFlagpoleModifier
import com.quarator.news.remoteconfiguration.model.EndPointType
import com.google.gson.GsonBuilder
import dagger.Module
import dagger.Provides
import dagger.Reusable
import uk.co.quarator.colca.Repository
import uk.co.quarator.colca.RepositoryBuilder
import uk.co.quarator.colca.cache.CacheWithTTL
import uk.co.quarator.colca.check.android.LogIfOnMainThreadCheck
import uk.co.quarator.colca.deserialiser.gson.GsonDeserialiser
import uk.co.quarator.colca.source.okhttp.FetchOptions
import uk.co.quarator.colca.source.okhttp.OkHttpNetworkSource
import uk.co.quarator.cubit.adapter.Diffable
import uk.co.quarator.cubit.adapter.ImageLoader
import uk.co.quarator.cubit.glide.DiffableImageLoader
import uk.co.quarator.rubik.baseui.mapper.ScreenRequestMapper
import uk.co.quarator.rubik.indexui.mapper.IndexScreenRequestMapper
import uk.co.quarator.rubik.search.interactor.ArticleSearchInteractor
import uk.co.quarator.rubik.search.interactor.ArticleSearchUseCase
import uk.co.quarator.rubik.search.interactor.SearchConfigUseCase
import uk.co.quarator.rubik.search.interactor.mapper.ArticleSearchResponseMapper
import uk.co.quarator.rubik.search.interactor.model.RawSearchResponse

@Module
@Suppress("unused")
object SearchModule {

    /**
     * The activity itself is the view, so the presenter reaches the screen only through the
     * SearchPresenter.View interface.
     */
    @Provides
    fun provideSearchView(searchActivity: SearchActivity): SearchPresenter.View {
        return searchActivity
    }

    /**
     * The repository and config use case passed in here are built by providers further down in
     * this module.
     */
    @Provides
    fun provideArticleSearchUseCase(
        searchConfigUseCase: SearchConfigUseCase,
        repository: Repository<String, FetchOptions, RawSearchResponse>,
        articleSearchResponseMapper: ArticleSearchResponseMapper
    ): ArticleSearchUseCase = ArticleSearchInteractor(
        searchConfigUseCase,
        repository,
        articleSearchResponseMapper
    )

    @Provides
    fun provideScreenRequestMapper(): ScreenRequestMapper = IndexScreenRequestMapper()

    /**
     * Suppressing wildcards keeps the generic type identical to the one requested at injection
     * sites, so Dagger matches the binding.
     */
    @JvmSuppressWildcards
    @Provides
    fun provideNetworkRepository(
        httpClientFactory: OkHttpClientFactory,
        deserialiser: Repository.Deserialiser<RawSearchResponse>,
        remoteConfigInteractor: RemoteConfigInteractor
    ): Repository<String, FetchOptions, RawSearchResponse> {

        val okHttpClient = httpClientFactory.newClientBuilder().build()
        val networkSource = OkHttpNetworkSource(okHttpClient, LogIfOnMainThreadCheck())

        // The cache reads the wall clock for expiry, and the modifier is fed by the CONTENT
        // endpoint flagpole stream, keyed by that type's lower-case name.
        return RepositoryBuilder(networkSource, deserialiser)
            .setCache(CacheWithTTL({ System.currentTimeMillis() }))
            .setModifier(EndpointFlagpoleModifier(remoteConfigInteractor.observeFlagpole(EndPointType.CONTENT), EndPointType.CONTENT.toLowerCaseName()))
            .build()
    }

    @Provides
    fun provideDeserialiser(): Repository.Deserialiser<RawSearchResponse> {
        // A Gson with default settings parses response bodies into RawSearchResponse.
        val gson = GsonBuilder().create()
        return GsonDeserialiser(gson, RawSearchResponse::class.java)
    }

    /**
     * Reusable lets Dagger hand out a cached instance without promising a single one.
     */
    @Reusable
    @Provides
    fun provideImageLoader(context: Context): ImageLoader<Diffable> =
        DiffableImageLoader(context, 100)

    /**
     * The policy interactor already implements SearchConfigUseCase and is returned as is.
     */
    @Reusable
    @Provides
    fun provideSearchConfigUseCase(policyConfigInteractor: PolicyConfigInteractor): SearchConfigUseCase =
        policyConfigInteractor
}
