/*
 * Checks the endpoint status rules in three layers: EndpointStatusProvider turning a Policy into a
 * Flagpole value, EndpointFlagpoleModifier turning that value into fetch options or an error, and
 * MediaPlayerModule reading its base URL once a RemoteConfigInteractor has been built over a given
 * policy. Policies are parsed with Gson from small inline JSON, so each case names only the
 * endpoints it needs.
 */
package com.quarator.news.remoteconfiguration.endpoint

import androidx.test.core.app.ApplicationProvider
import com.quarator.news.remoteconfiguration.endpoint.EndpointFlagpoleModifier.Flagpole
import com.google.gson.Gson
import com.quarator.news.remoteconfiguration.model.EndPointType
import com.quarator.news.remoteconfiguration.model.Policy
import com.quarator.news.remoteconfiguration.RemoteConfigInteractor
import io.reactivex.Observable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uk.co.quarator.colca.NoOptions
import uk.co.quarator.colca.Repository
import uk.co.quarator.colca.source.okhttp.FetchOptions
import uk.co.quarator.rubik.mediaplayer.di.MediaPlayerModule
import uk.co.quarator.smpan.MediaSelectorBaseUrl

/** Rules by which a policy's flags let content requests through, force the cache, or fail them. */
@RunWith(RobolectricTestRunner::class)
class FlagpoleTest {
    private val provider = EndpointStatusProvider(ProductionEndpointsConfiguration(ApplicationProvider.getApplicationContext()))

    /**
     * The policy holds only the content endpoint, so any other endpoint type is absent from it;
     * the flag text is inserted exactly as given, case included.
     */
    private fun policy(flag: String, killSwitch: Boolean = false) = Gson().fromJson("""{"killSwitch": $killSwitch,
        "endpoints": {"content": {"flag": "$flag", "ttl": 60, "href": "http://127.0.0.1/content"}}}""", Policy::class.java)

    @Test
    fun policyFlagsGiveTheFlagpole() {
        // "GREEN" in capitals still counts as available, and "red" as marked down.
        assertEquals(Flagpole.STATE_AVAILABLE, provider.evaluateFlagpole(policy("GREEN"), EndPointType.CONTENT))
        assertEquals(Flagpole.STATE_MARKED_DOWN, provider.evaluateFlagpole(policy("red"), EndPointType.CONTENT))
        // A kill switch overrides a green flag for an endpoint the policy has.
        assertEquals(Flagpole.STATE_CANNOT_INTERACT, provider.evaluateFlagpole(policy("green", killSwitch = true), EndPointType.CONTENT))
        // An endpoint missing from the policy stays undefined even with the kill switch on, so the
        // missing case wins over the kill switch.
        assertEquals(Flagpole.STATE_UNDEFINED, provider.evaluateFlagpole(policy("green", killSwitch = true), EndPointType.LAYOUT))
    }

    @Test
    fun flagpoleModifiesFetchOptions() {
        val options = FetchOptions.Builder().build()
        // Marked down still returns options, but with forceCache set.
        assertTrue(EndpointFlagpoleModifier(Observable.just(Flagpole.STATE_MARKED_DOWN), "content").modify(options).blockingFirst().forceCache)
        // Available leaves the options equal to those passed in.
        assertEquals(options, EndpointFlagpoleModifier(Observable.just(Flagpole.STATE_AVAILABLE), "content").modify(options).blockingFirst())
        // Undefined fails the stream, and the error message names the endpoint given to the
        // modifier.
        EndpointFlagpoleModifier(Observable.just(Flagpole.STATE_UNDEFINED), "content").modify(options).test()
            .assertError { it.message == "Endpoint content is not available" }
    }

    // Rule: the program's media selector base URL (MediaPlayerModule) is the policy's endpoint while it is available;
    // a kill switch gives the unavailable marker, a policy without it the default URL.
    @Test
    fun mediaSelectorBaseUrlComesFromThePolicy() {
        // Minimal Repository fake: each fetch parses the same JSON afresh and the stream never
        // emits, so only fetch results reach the interactor.
        fun <O : Repository.Options> policyRepository(json: String) = object : Repository<String, O, Policy> {
            override fun fetch(key: String, options: O) = Observable.just(Gson().fromJson(json, Policy::class.java))
            override fun getStream() = Observable.never<Policy>()
        }
        fun selector(killSwitch: Boolean, endpoint: String): String {
            val json = """{"killSwitch": $killSwitch, "endpoints": {"$endpoint": {"flag": "green", "ttl": 0, "href": "http://127.0.0.1/select"}}}"""
            // The interactor is created and dropped; the assertions rely on its construction alone
            // making this policy the one providesInsecureMediaSelector reads.
            RemoteConfigInteractor(policyRepository<NoOptions>(json), policyRepository<FetchOptions>(json),
                ProductionEndpointsConfiguration(ApplicationProvider.getApplicationContext()), Observable.just(true))
            return MediaPlayerModule.providesInsecureMediaSelector().blockingFirst().toString()
        }
        assertEquals("http://127.0.0.1/select", selector(false, "media_selector_insecure"))
        assertEquals("EndpointUnavailable", selector(true, "media_selector_insecure"))
        // With only media_selector_secure in the policy, the insecure selector falls back to a
        // default MediaSelectorBaseUrl.
        assertEquals(MediaSelectorBaseUrl().toString(), selector(false, "media_selector_secure"))
    }
}
