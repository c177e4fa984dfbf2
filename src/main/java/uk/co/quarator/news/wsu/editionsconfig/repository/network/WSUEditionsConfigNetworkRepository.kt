package uk.co.quarator.news.wsu.editionsconfig.repository.network

import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import okhttp3.OkHttpClient
import okhttp3.Request
import uk.co.quarator.news.wsu.editionsconfig.data.WSUEditionsConfig

/**
 * Fetches the editions config. [defaultUrl] is the URL given when the service was built.
 */
class WSUEditionsConfigNetworkRepository(
    private val json: Json,
    private val okHttpClient: OkHttpClient,
    private val defaultUrl: String
) {
    /**
     * Throws [IOException] when the request fails or is not answered with success, and a
     * serialization error when the body is not an editions config.
     */
    suspend fun fetch(url: String = defaultUrl): WSUEditionsConfig = withContext(Dispatchers.IO) {
        okHttpClient.newCall(Request.Builder().url(url).build()).execute().use { response ->
            if (!response.isSuccessful) throw IOException("HTTP ${response.code} for $url")
            json.decodeFromString(WSUEditionsConfig.serializer(), response.body?.string().orEmpty())
        }
    }
}
