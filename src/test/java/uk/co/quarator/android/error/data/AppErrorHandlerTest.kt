package uk.co.quarator.android.error.data

import org.junit.Assert.assertEquals
import org.junit.Test
import uk.co.quarator.nswapps.network.reachability.NetworkReachability

/** A screen's failure (My News): a connection failure while the network is down, else generic. */
class AppErrorHandlerTest {
    @Test
    fun failureKindFollowsTheNetwork() {
        var reachable = false
        val handler = AppErrorHandler(object : NetworkReachability {
            override fun isNetworkReachable() = reachable
        })
        assertEquals(AppError.NO_CONNECTION, handler.mapError(RuntimeException()))
        reachable = true
        assertEquals(AppError.GENERIC, handler.mapError(null))
    }
}
