/*
 * Builds the link-resolving chain from the bottom up: an OkHttp network source and a JSON
 * deserialiser make the Repository, which RemoteRepository combines with the URL builder,
 * preferences and the resolver-address provider, and ResolveLinkUseCase wraps that. Every provider
 * is unscoped, so each injection builds a new chain; only the Json instance is shared.
 */
package uk.co.quarator.chrysalis.core.di.modules

import dagger.Module
import dagger.Provides
import java.io.Reader
import kotlinx.serialization.json.Json
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import uk.co.quarator.chrysalis.core.feature.DeepLinkResolverUrlProvider
import uk.co.quarator.chrysalis.core.remoteresolver.domain.RemoteRepository
import uk.co.quarator.chrysalis.core.remoteresolver.domain.ResolveLinkUseCase
import uk.co.quarator.chrysalis.core.sharedpreferences.PreferencesRepository
import uk.co.quarator.colca.Repository
import uk.co.quarator.colca.RepositoryBuilder
import uk.co.quarator.colca.check.android.LogIfOnMainThreadCheck
import uk.co.quarator.colca.source.okhttp.FetchOptions
import uk.co.quarator.colca.source.okhttp.OkHttpNetworkSource
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.requests.ResolveLinkParams
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.responses.StandardResponseModel
import uk.co.quarator.nswapps.corearch.json.applyDefaultJsonConfiguration

/**
 * The link resolver: each request goes to the network (no cache), its answer is read as an ABL
 * response.
 */
@Module
object RemoteResolverModule {

    /**
     * Held by the object, so every deserialiser made below decodes with this one configuration.
     */
    private val json = Json { applyDefaultJsonConfiguration() }

    /**
     * The network source gets the graph's OkHttpClient and a LogIfOnMainThreadCheck; the
     * deserialiser below turns each response body into a StandardResponseModel.
     */
    @Provides
    fun provideNetworkRepository(
        okHttpClient: OkHttpClient,
        deserialiser: Repository.Deserialiser<StandardResponseModel>,
    ): Repository<String, FetchOptions, StandardResponseModel> =
        RepositoryBuilder(OkHttpNetworkSource(okHttpClient, LogIfOnMainThreadCheck()), deserialiser).build()

    @Provides
    fun provideResponseExtractor(): Repository.Deserialiser<StandardResponseModel> =
        object : Repository.Deserialiser<StandardResponseModel> {
            // Reads the whole body into a String first; a body that does not match
            // StandardResponseModel makes decodeFromString throw a SerializationException.
            override fun deserialise(reader: Reader): StandardResponseModel =
                json.decodeFromString(StandardResponseModel.serializer(), reader.readText())
        }

    /**
     * The resolver's address with the address to resolve (`url`) and where it was opened from
     * (`source`, the [uk.co.quarator.nswapps.ablmodel.dataobjects.schema.requests.LinkSource] value).
     */
    @Provides
    fun provideUrlBuilder(): (String, ResolveLinkParams) -> String = { resolverUrl, params ->
        resolverUrl.toHttpUrl().newBuilder()
            .addQueryParameter("url", params.url)
            .addQueryParameter("source", params.source.value)
            .build()
            .toString()
    }

    /**
     * The urlBuilder passed in calls toHttpUrl on the resolver address, which throws
     * IllegalArgumentException if it is not a valid http or https URL; addQueryParameter
     * percent-encodes the url and source values.
     */
    @Provides
    fun provideRemoteRepository(
        urlBuilder: (String, ResolveLinkParams) -> String,
        repository: Repository<String, FetchOptions, StandardResponseModel>,
        preferencesRepository: PreferencesRepository,
        deepLinkResolverUrlProvider: DeepLinkResolverUrlProvider,
    ): RemoteRepository = RemoteRepository(urlBuilder, repository, preferencesRepository, deepLinkResolverUrlProvider)

    /**
     * A new use case per injection, wrapping a RemoteRepository built by the provider above.
     */
    @Provides
    fun provideResolveLinkUseCase(remoteRepository: RemoteRepository): ResolveLinkUseCase = ResolveLinkUseCase(remoteRepository)
}
