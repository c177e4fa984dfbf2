/*
 * Checks the audience segmentation use case against a local HTTP server. The server answers two
 * paths with canned JSON and records the API key and Authorization headers of each request.
 * segmentation() wires the use case to fresh preferences, a real OkHttp client and a config stub
 * whose URL points at the server. The signed-in case stores the first segment as id and score
 * joined by an underscore. An empty list stores nothing yet completes. A signed-out user causes no
 * request at all.
 */
package uk.co.quarator.chrysalis.core

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.sun.net.httpserver.HttpServer
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uk.co.quarator.analytics.sign_in.SignInListener
import uk.co.quarator.analytics.sign_in.SignInProvider
import uk.co.quarator.chrysalis.core.di.modules.PreferencesModule
import uk.co.quarator.chrysalis.core.di.modules.SegmentationModule
import uk.co.quarator.chrysalis.core.segmentation.data.SegmentationUseCaseImpl
import uk.co.quarator.chrysalis.core.sharedpreferences.SharedPreferencesRepository
import uk.co.quarator.chrysalis.core.sharedpreferences.mapper.DarkModePreferenceMapper
import uk.co.quarator.model.User
import uk.co.quarator.nswapps.remoteconfig.news.GetAppConfigUseCase
import uk.co.quarator.nswapps.remoteconfig.news.repository.RemoteConfigRepository
import uk.co.quarator.nswapps.remoteconfig.news.utils.ConfigMap
import java.net.InetSocketAddress
import java.util.concurrent.TimeUnit

/** The signed-in user's audience segment: fetched from the segmentation API and stored. */
@RunWith(RobolectricTestRunner::class)
class SegmentationTest {

    /**
     * One entry is added per request to /segments. Each entry maps the header names the test uses
     * to the values received, or null if the header is absent.
     */
    private val requests = mutableListOf<Map<String, String?>>()
    /**
     * Port 0 lets the system choose a free loopback port, which is read back from server.address.
     * A backlog of 0 uses the system default.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/segments") { exchange ->
            requests += mapOf("key" to exchange.requestHeaders.getFirst("X-API-Key"), "auth" to exchange.requestHeaders.getFirst("Authorization"))
            // Two segments plus an unrelated top-level field are returned. The test still expects
            // success, and only the first segment is stored.
            val body = """{"segments":[{"id":"a1","score":"0.8"},{"id":"b2","score":"0.1"}],"other":1}""".toByteArray()
            // The declared length matches the body's byte count, so the client reads exactly that
            // body.
            exchange.sendResponseHeaders(200, body.size.toLong())
            // Closing the response body with use ends the exchange.
            exchange.responseBody.use { it.write(body) }
        }
        createContext("/nosegments") { exchange ->
            val body = """{"segments":[]}""".toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        start()
    }

    @After
    fun stop() = server.stop(0)

    @Test
    fun signedInUserGetsTheFirstSegmentStored() {
        val (useCase, preferences) = segmentation(signedIn = true)
        // blockingAwait with a timeout returns false instead of throwing if five seconds pass. Its
        // result is not checked here.
        useCase.getAudienceSegmentation().blockingAwait(5, TimeUnit.SECONDS)
        // Expected value: first segment id "a1", then "_", then score "0.8". Segment b2 is
        // ignored.
        assertEquals("a1_0.8", preferences.getAudienceSegment())
        // Exactly one request arrived, carrying the configured key and the bearer header from the
        // sign-in provider.
        assertEquals(listOf(mapOf("key" to "api-key", "auth" to "Bearer token")), requests)
    }

    @Test
    fun signedInUserWithNoSegmentStoresNothingAndCompletes() {
        val (useCase, preferences) = segmentation(signedIn = true, path = "/nosegments")
        // True means the Completable finished within five seconds even though there was nothing to
        // store.
        assertTrue(useCase.getAudienceSegmentation().blockingAwait(5, TimeUnit.SECONDS))
        // An unset segment reads back as an empty string.
        assertEquals("", preferences.getAudienceSegment())
    }

    @Test
    fun signedOutUserSendsNoRequest() {
        val (useCase, preferences) = segmentation(signedIn = false)
        useCase.getAudienceSegmentation().blockingAwait(5, TimeUnit.SECONDS)
        assertEquals("", preferences.getAudienceSegment())
        // The empty list proves the server was never called for a signed-out user.
        assertEquals(emptyList<Any>(), requests)
    }

    /**
     * The path picks which canned response the use case gets. It defaults to the two-segment one.
     */
    private fun segmentation(signedIn: Boolean, path: String = "/segments"): Pair<SegmentationUseCaseImpl, SharedPreferencesRepository> {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val preferences = SharedPreferencesRepository(
            context, PreferencesModule.provideSharedPreferences(context), DarkModePreferenceMapper(context), testAppInfo(),
        )
        val repository = SegmentationModule.provideSegmentationRepository(
            OkHttpClient(), SegmentationModule.providesSegmentationDeserialiser(),
        )
        val config = mapOf(
            "segmentation_api_url" to "http://127.0.0.1:${server.address.port}$path",
            "segmentation_api_key" to "api-key",
        )
        val appConfig = GetAppConfigUseCase(RemoteConfigRepository(object : ConfigMap {
            override fun booleanFor(key: String) = false
            override fun doubleFor(key: String) = 0.0
            override fun longFor(key: String) = 0L
            // Only the URL and API key are set. Any other string key reads as empty through
            // orEmpty.
            override fun stringFor(key: String) = config[key].orEmpty()
        }))
        return SegmentationUseCaseImpl(preferences, signIn(signedIn), repository, appConfig) to preferences
    }

    private fun signIn(signedIn: Boolean) = object : SignInProvider {
        override fun isSignedIn() = signedIn
        override fun getSignedInUser() = if (signedIn) User("Reader", null, "hashed") else null
        // Headers are returned even when signed out. The signed-out test shows they are never
        // sent.
        override fun getAuthenticationHeaders() = mapOf("Authorization" to "Bearer token")
        override fun addOnSignInListener(listener: SignInListener) = Unit
    }
}
