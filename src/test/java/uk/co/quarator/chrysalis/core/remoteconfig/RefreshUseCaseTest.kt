/*
 * Checks the refresh threshold with a clock fixed at now and an app config that throws if read.
 * The check is made 299,999 ms and 300,000 ms after a timestamp, and the callback runs only at the
 * second, so five minutes exactly triggers a refresh.
 */
package uk.co.quarator.chrysalis.core.remoteconfig

import org.junit.Assert.assertEquals
import org.junit.Test
import uk.co.quarator.chrysalis.core.remoteconfig.usecase.RefreshUseCaseImpl
import uk.co.quarator.nswapps.corearch.utils.CurrentTime
import uk.co.quarator.nswapps.remoteconfig.news.AppConfigUseCase
import uk.co.quarator.nswapps.remoteconfig.news.data.AppConfig

/** Job: a screen's content is refreshed once it is five minutes old, and not before. */
class RefreshUseCaseTest {
    private val now = 1_000_000_000L
    private val useCase = RefreshUseCaseImpl(
        object : CurrentTime() { override fun time() = now },
        object : AppConfigUseCase { override fun getAppConfig(): AppConfig = throw UnsupportedOperationException() },
    )

    private fun refreshes(ageMillis: Long): Boolean {
        var refreshed = false
        // The last-refresh time is ageMillis before now. The callback only sets a flag.
        useCase.checkRefresh(now - ageMillis) { refreshed = true }
        return refreshed
    }

    @Test
    fun contentIsRefreshedFromFiveMinutesOld() {
        // 4 × 60,000 + 59,999 = 299,999 ms, one millisecond short of five minutes.
        assertEquals(false, refreshes(4 * 60_000L + 59_999L))
        assertEquals(true, refreshes(5 * 60_000L))
    }
}
