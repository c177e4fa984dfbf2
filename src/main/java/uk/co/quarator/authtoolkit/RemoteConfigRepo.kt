/*
 * Keeps the app's remote config. At construction it loads the JSON saved in storage, or a default
 * Config, and reports its allow list and fallback custom tab. A refresh sends one prebuilt
 * request, either fire-and-forget through refreshConfig or suspending through
 * performBlockingConfigRefresh, and both hand the response to storeResponse. Only a body that
 * parses replaces the stored JSON, the stored version and the in-memory config, and is then
 * reported again.
 */
package uk.co.quarator.authtoolkit

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException

import kotlinx.coroutines.suspendCancellableCoroutine

import uk.co.quarator.httpclient.BBCHttpClient
import uk.co.quarator.httpclient.BBCHttpClientError
import uk.co.quarator.httpclient.BBCHttpResponse
import uk.co.quarator.httpclient.BBCHttpTask
import uk.co.quarator.httpclient.request.BBCHttpRequestBuilder

import kotlin.coroutines.resume
import kotlin.text.Regex

internal class RemoteConfigRepo(
    private val storage: Storage,
    private val httpClient: BBCHttpClient,
    private val buildConfigProvider: BuildConfigProvider,
    private val configReporter: ConfigReporter
) : ConfigRepo {

    private val gson = Gson()

    override val storedConfigVersion: String
        get() = storage.getString(REMOTE_CONFIG_VERSION)

    /**
     * Set in init before anything reads it; after that only storeResponse replaces it.
     */
    private lateinit var _lastKnownConfig: Config

    override val lastKnownConfig: Config
        get() = _lastKnownConfig

    /**
     * Runs before request and responseCallback are initialised, because properties and init blocks
     * run in declaration order; it only needs storage and the reporter.
     */
    init {
        restoreLastKnownConfig()
        lastKnownConfig.apply {
            configReporter.report(allowList, fallBackCustomTab)
        }
    }

    /**
     * Built once per instance: versionName "4.2.1" gives the base URL plus "4.2.1/config.json",
     * while "4.2.1-beta" gives the base URL plus "TEST/config.json".
     */
    private val request = BBCHttpRequestBuilder.to(buildConfigUrl()).build()
    private val responseCallback = BBCHttpClient.SuccessCallback<ByteArray> { storeResponse(it) }

    override suspend fun performBlockingConfigRefresh() {
        val response = awaitResponse()
        storeResponse(response)
    }

    override fun refreshConfig() {
        // Failures are dropped, so the last known config stays in use.
        httpClient.sendRequest(request, responseCallback) { ignoreError(it) }
    }

    private fun ignoreError(e: BBCHttpClientError) = Unit

    // Only a successful response resumes the coroutine; the request is cancelled along with it.
    private suspend fun awaitResponse(): BBCHttpResponse<ByteArray> {
        return suspendCancellableCoroutine { continuation ->
            val task: BBCHttpTask = httpClient.sendRequest(request, { continuation.resume(it) }) { }
            continuation.invokeOnCancellation(TaskCanceller(task))
        }
    }

    private fun loadStoredConfig() = storage.getString(REMOTE_CONFIG).parseConfig()

    private fun buildConfigUrl() =
        "${getBaseUrl()}${getVersionSegment()}/config.json"

    private fun getBaseUrl() =
        if (buildConfigProvider.isDebug) PRODUCTION_DEBUG_BASE_URL else PRODUCTION_BASE_URL

    // Versions not in the x.y.z release format use the "TEST" config.
    private fun getVersionSegment() =
        if (buildConfigProvider.versionName.isReleaseVersion) buildConfigProvider.versionName else "TEST"

    private fun restoreLastKnownConfig() {
        _lastKnownConfig = loadStoredConfig() ?: Config()
    }

    private fun storeResponse(response: BBCHttpResponse<ByteArray>) {
        // A missing body, or JSON that fails to parse, leaves storage and lastKnownConfig
        // unchanged.
        response.responseData?.run {
            String(this).let { jsonString ->
                val config = jsonString.parseConfig()
                config?.let {
                    val currentVersionName = buildConfigProvider.versionName
                    // Saved only after parsing succeeds, so storedConfigVersion is the app version
                    // that fetched the stored JSON.
                    storage.setString(REMOTE_CONFIG_VERSION, currentVersionName)
                    storage.setString(REMOTE_CONFIG, jsonString)
                    _lastKnownConfig = it
                    with(lastKnownConfig) {
                        configReporter.report(allowList, fallBackCustomTab)
                    }
                }
            }
        }
    }

    private val CharSequence.isReleaseVersion: Boolean
        get() = Regex(RELEASE_FORMAT).matches(this)

    /**
     * A null string gives null; malformed JSON has its stack trace printed and also gives null,
     * which restoreLastKnownConfig turns into a default Config.
     */
    private fun String?.parseConfig() =
        try {
            this?.run {
                gson.fromJson(this, Config::class.java)
            }
        } catch (ex: JsonSyntaxException) {
            ex.printStackTrace()
            null
        }

    companion object {
        private const val REMOTE_CONFIG = "REMOTE_CONFIG"
        private const val REMOTE_CONFIG_VERSION = "REMOTE_CONFIG_VERSION"
        private const val PRODUCTION_DEBUG_BASE_URL = "https://remote-config.test.example/auth-toolkit/android/"
        private const val PRODUCTION_BASE_URL = "https://remote-config.example/auth-toolkit/android/"
        private const val RELEASE_FORMAT = "^(\\d+)\\.(\\d+)\\.(\\d+)$"
    }
}
