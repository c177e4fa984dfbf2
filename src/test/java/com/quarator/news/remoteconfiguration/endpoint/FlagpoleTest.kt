package com.quarator.news.remoteconfiguration.endpoint

import androidx.test.core.app.ApplicationProvider
import com.quarator.news.remoteconfiguration.endpoint.EndpointFlagpoleModifier.Flagpole
import com.google.gson.Gson
import com.quarator.news.remoteconfiguration.model.EndPointType
import com.quarator.news.remoteconfiguration.model.Policy
import io.reactivex.Observable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uk.co.quarator.colca.source.okhttp.FetchOptions

/** Rules by which a policy's flags let content requests through, force the cache, or fail them. */
@RunWith(RobolectricTestRunner::class)
class FlagpoleTest {
    private val provider = EndpointStatusProvider(ProductionEndpointsConfiguration(ApplicationProvider.getApplicationContext()))

    private fun policy(flag: String, killSwitch: Boolean = false) = Gson().fromJson("""{"killSwitch": $killSwitch,
        "endpoints": {"content": {"flag": "$flag", "ttl": 60, "href": "http://127.0.0.1/content"}}}""", Policy::class.java)

    @Test
    fun policyFlagsGiveTheFlagpole() {
        assertEquals(Flagpole.STATE_AVAILABLE, provider.evaluateFlagpole(policy("GREEN"), EndPointType.CONTENT))
        assertEquals(Flagpole.STATE_MARKED_DOWN, provider.evaluateFlagpole(policy("red"), EndPointType.CONTENT))
        assertEquals(Flagpole.STATE_CANNOT_INTERACT, provider.evaluateFlagpole(policy("green", killSwitch = true), EndPointType.CONTENT))
        assertEquals(Flagpole.STATE_UNDEFINED, provider.evaluateFlagpole(policy("green", killSwitch = true), EndPointType.LAYOUT))
    }

    @Test
    fun flagpoleModifiesFetchOptions() {
        val options = FetchOptions.Builder().build()
        assertTrue(EndpointFlagpoleModifier(Observable.just(Flagpole.STATE_MARKED_DOWN), "content").modify(options).blockingFirst().forceCache)
        assertEquals(options, EndpointFlagpoleModifier(Observable.just(Flagpole.STATE_AVAILABLE), "content").modify(options).blockingFirst())
        EndpointFlagpoleModifier(Observable.just(Flagpole.STATE_UNDEFINED), "content").modify(options).test()
            .assertError { it.message == "Endpoint content is not available" }
    }
}
