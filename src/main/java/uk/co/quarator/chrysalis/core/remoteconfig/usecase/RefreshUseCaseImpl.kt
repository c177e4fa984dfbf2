package uk.co.quarator.chrysalis.core.remoteconfig.usecase

import java.util.concurrent.TimeUnit
import uk.co.quarator.nswapps.corearch.utils.CurrentTime
import uk.co.quarator.nswapps.remoteconfig.news.AppConfigUseCase

/**
 * Content is due a refresh once it is [REFRESH_INTERVAL_MILLIS] old (the remote config holds no
 * refresh interval).
 */
class RefreshUseCaseImpl(
    private val currentTime: CurrentTime,
    private val appConfigUseCase: AppConfigUseCase,
) : RefreshUseCase {

    override fun checkRefresh(timeLastFetched: Long, refresh: () -> Unit) {
        if (currentTime.time() - timeLastFetched >= REFRESH_INTERVAL_MILLIS) {
            refresh()
        }
    }

    companion object {
        val REFRESH_INTERVAL_MILLIS = TimeUnit.MINUTES.toMillis(5)
    }
}
