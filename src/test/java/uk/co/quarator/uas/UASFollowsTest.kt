/*
 * Builds the follows manager through its module functions with a fake HTTP client that records
 * each request and answers from a two-page map. It then checks adding follows, reading them page
 * by page, filtering by domain and removing them. It also checks the errors returned when requests
 * fail or the feature flag is off. manager() puts together an app config from a map, a
 * PreferencesRepository proxy that answers true, and the client. Each test reads the shared sent
 * list to see which requests went out and in what order.
 */
package uk.co.quarator.uas

import featureflag.FeatureDisabledException
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uk.co.quarator.chrysalis.core.sharedpreferences.PreferencesRepository
import uk.co.quarator.chrysalis.mynews.di.modules.FollowsManagerModule
import uk.co.quarator.chrysalis.mynews.di.modules.UASClientModule
import uk.co.quarator.httpclient.BBCHttpClient
import uk.co.quarator.httpclient.BBCHttpClientError
import uk.co.quarator.httpclient.BBCHttpClientResult
import uk.co.quarator.httpclient.BBCHttpResponse
import uk.co.quarator.httpclient.BBCHttpTask
import uk.co.quarator.httpclient.request.BBCHttpRequest
import uk.co.quarator.nswapps.remoteconfig.news.AppConfigUseCase
import uk.co.quarator.nswapps.remoteconfig.news.data.AppConfig
import uk.co.quarator.nswapps.remoteconfig.news.utils.ConfigMap
import uk.co.quarator.uas.errors.UASError
import uk.co.quarator.uas.filters.UASDomainFilter
import uk.co.quarator.uas.follows.UASFollow

/** Job: My News keeps the user's follows at the activity service (follow, read back page by page, unfollow) while the app config allows it. */
@RunWith(RobolectricTestRunner::class)
class UASFollowsTest {
    /**
     * Holds every request as "METHOD url" in sending order, shared by all managers made within one
     * test.
     */
    private val sent = mutableListOf<String>()
    /**
     * Page one points to page two through a next-page link. Page two has no links, and its second
     * item has no resourceId.
     */
    private val pages = mapOf(
        "https://uas.test/follows" to """{"items":[{"resourceDomain":"news","resourceType":"topic","resourceId":"urn:bbc:t:1"}],
            "_links":[{"rel":"next-page","href":"https://uas.test/follows?page=2"}]}""",
        "https://uas.test/follows?page=2" to """{"items":[{"resourceDomain":"sport","resourceId":"urn:bbc:t:2"},{"resourceType":"topic"}]}""")

    private fun client(fail: Boolean) = object : BBCHttpClient {
        override fun <T> sendRequest(request: BBCHttpRequest<T>, success: BBCHttpClient.SuccessCallback<T>, error: BBCHttpClient.ErrorCallback): BBCHttpTask? {
            sent += "${request.method} ${request.url}"
            // URLs that are not in the map, such as the POST and DELETE targets, get an empty
            // body.
            val answer = (pages[request.url] ?: "").toByteArray()
            @Suppress("UNCHECKED_CAST")
            if (fail) error.error(BBCHttpClientError(500, "down")) else success.success(BBCHttpResponse(answer, 200, emptyMap(), answer as T))
            return null
        }
        // Only the callback path is served, so any blocking request makes the test fail.
        override fun <T> makeRequest(request: BBCHttpRequest<T>): BBCHttpClientResult<T> = throw UnsupportedOperationException()
    }

    private fun manager(enabled: Boolean = true, fail: Boolean = false): uk.co.quarator.uas.follows.FollowsManager {
        // Keys missing from this map read as false, 0 or an empty string through the ConfigMap
        // below.
        val values = mapOf("my_news_uas_activity_enabled" to enabled, "uas_url" to "https://uas.test", "uas_api_key" to "k")
        val config = AppConfig.from(object : ConfigMap {
            override fun booleanFor(key: String) = values[key] as? Boolean ?: false
            override fun doubleFor(key: String) = 0.0
            override fun longFor(key: String) = 0L
            override fun stringFor(key: String) = values[key] as? String ?: ""
        })
        val appConfigUseCase = AppConfigUseCase { config }
        // Every method of this proxy answers true.
        val live = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(PreferencesRepository::class.java)) { _, _, _ -> true } as PreferencesRepository
        return FollowsManagerModule.providesFollowManager(appConfigUseCase, UASClientModule.provideUASClient(client(fail), live, appConfigUseCase))
    }

    @Test
    fun followsAreSentAndReadBackPageByPage() = runBlocking {
        val manager = manager()
        val follow = UASFollow("urn:bbc:t:1", "topic", "followed", null, null)
        // Adding a follow returns the same follow it was given.
        assertEquals(follow, manager.addFollow(follow).getOrThrow())
        // an activity without a resource id is left out; a domain filter keeps its domain's follows
        assertEquals(listOf("urn:bbc:t:1", "urn:bbc:t:2"), manager.fetchFollows().getOrThrow().map { it.resourceId })
        // The news filter keeps only the page-one item, yet both pages are still fetched, as the
        // sent list shows.
        assertEquals(listOf("urn:bbc:t:1"), manager.fetchFollows(listOf(UASDomainFilter(UASDomainFilter.ResourceDomain.NEWS))).getOrThrow().map { it.resourceId })
        assertEquals(follow, manager.removeFollow(follow).getOrThrow())
        // Each fetch walks both pages. The DELETE URL carries an id that differs from the follow's
        // resourceId, with the news domain and topic type inserted.
        assertEquals(listOf("POST https://uas.test/follows", "GET https://uas.test/follows", "GET https://uas.test/follows?page=2",
            "GET https://uas.test/follows", "GET https://uas.test/follows?page=2", "DELETE https://uas.test/follows/urn:bbc:news:topic:t:1"), sent)
    }

    @Test
    fun aFailedRequestOrTheFeatureSwitchedOff() = runBlocking {
        // A failed request comes back as a UASError with code 1.
        assertEquals(1, (manager(fail = true).fetchFollows().exceptionOrNull() as UASError).code)
        // This drops the failing manager's requests so the next check sees only its own.
        sent.clear()
        // With the flag off, addFollow fails with FeatureDisabledException, and the empty list
        // below shows that no request went out.
        assertTrue(manager(enabled = false).addFollow(UASFollow("urn:bbc:t:1", "topic", null, null, null)).exceptionOrNull() is FeatureDisabledException)
        assertEquals(emptyList<String>(), sent)
    }
}
