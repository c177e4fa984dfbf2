/*
 * Wraps a config repository that combines a network source with on-disk storage, and turns its
 * responses into WSUConfigApiState values for callers. The constructor builds one Json instance
 * and hands it to both the storage and the network repository, so both parse with the same
 * settings. fetchConfig is the single public operation: fresh and stale successes both count as
 * loaded, and every failure becomes a generic error.
 */
package uk.co.quarator.news.wsu.editionsconfig

import android.content.Context
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder
import kotlinx.serialization.modules.SerializersModule
import okhttp3.OkHttpClient
import uk.co.quarator.android.error.data.AppError
import uk.co.quarator.news.wsu.editionsconfig.data.WSUEditionsConfig
import uk.co.quarator.news.wsu.editionsconfig.repository.WSUEditionsConfigRepository
import uk.co.quarator.news.wsu.editionsconfig.repository.local.LocalConfigFileProvider
import uk.co.quarator.news.wsu.editionsconfig.repository.local.LocalResourceFileProvider
import uk.co.quarator.news.wsu.editionsconfig.repository.local.WSUEditionsConfigStorage
import uk.co.quarator.news.wsu.editionsconfig.repository.network.WSUEditionsConfigNetworkRepository
import uk.co.quarator.nswapps.corearch.json.applyDefaultJsonConfiguration
import uk.co.quarator.nswapps.corearch.repository.JsonFileStorage
import uk.co.quarator.nswapps.corearch.repository.RepositoryFailure
import uk.co.quarator.nswapps.corearch.repository.RepositoryStaleSuccess
import uk.co.quarator.nswapps.corearch.repository.RepositorySuccess

class WSUEditionsConfigService(
    context: Context,
    appVersionName: String,
    private val editionsConfigUrlProvider: () -> String,
    okHttpClient: OkHttpClient,
    val isNoop: Boolean,
) {
    /**
     * Property initialisers run top to bottom, so json must be declared before storage and
     * networkRepository, which read it.
     */
    private val json = Json { configureJson(this) }
    private val storage = WSUEditionsConfigStorage(
        json,
        appVersionName,
        context.cacheDir,
        if (!isNoop) {
            LocalResourceFileProvider(context)
        } else {
            LocalConfigFileProvider(
                appVersionName,
                context.cacheDir
            )
        }
    )

    /**
     * The URL provider is called once here, so the network repository holds the URL as it was at
     * construction, while fetchConfig calls the provider again on each request.
     */
    private val networkRepository =
        WSUEditionsConfigNetworkRepository(json, okHttpClient, editionsConfigUrlProvider())

    private val repository = WSUEditionsConfigRepository(networkRepository, storage)

    private fun configureJson(builder: JsonBuilder) {
        builder.applyDefaultJsonConfiguration()
        // An empty module adds no contextual or polymorphic serializers on top of the default
        // configuration.
        builder.serializersModule = SerializersModule {}
    }

    suspend fun fetchConfig(): WSUConfigApiState {
        val response = repository.request(editionsConfigUrlProvider())
        // Stale data is reported as loaded, so callers cannot tell it from fresh content. On
        // failure the repository's details are dropped, and error stays null.
        return when (response) {
            is RepositorySuccess -> WSUConfigApiState.ContentLoaded(response.data)
            is RepositoryStaleSuccess -> WSUConfigApiState.ContentLoaded(response.data)
            is RepositoryFailure -> WSUConfigApiState.Failed(AppError.GENERIC)
        }
    }
}
