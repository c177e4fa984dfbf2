package uk.co.quarator.chrysalis.core.chartbeat

import android.content.Context
import javax.inject.Inject
import uk.co.quarator.analytics.sign_in.SignInProvider
import uk.co.quarator.nswapps.corearch.stats.chartbeat.ChartBeat
import uk.co.quarator.nswapps.corearch.stats.chartbeat.ChartBeatActions
import uk.co.quarator.nswapps.corearch.stats.chartbeat.Config
import uk.co.quarator.nswapps.corearch.stats.chartbeat.ViewInfo
import uk.co.quarator.rubik.content.link.Tracker

/**
 * The app's [ChartBeat]: a page's Chartbeat tracker (type [CHARTBEAT_TRACKER], its id, title and
 * comma-separated authors and sections) becomes the view tracked, with the reader signed in or
 * anonymous as the sign-in provider says at that moment. A page without such a tracker, or whose
 * tracker names no id, is not tracked.
 */
class ChartBeatDelegate @Inject constructor(
    private val signInProvider: SignInProvider,
    private val chartBeatActions: ChartBeatActions,
) : ChartBeat {

    override fun startTracker(context: Context, config: Config) {
        chartBeatActions.start(config)
    }

    override fun stopTracker() {
        chartBeatActions.stop()
    }

    override fun trackView(context: Context, trackers: List<Tracker>) {
        val payload = trackers.firstOrNull { it.type == CHARTBEAT_TRACKER }?.payload ?: return
        val id = payload["id"]?.takeIf { it.isNotBlank() } ?: return
        val view = ViewInfo(id, payload["title"].orEmpty(), payload["authors"].toList(), payload["sections"].toList())
        chartBeatActions.trackView(view, signInProvider.isSignedIn)
    }

    override fun leaveCurrentView() {
        chartBeatActions.leaveView()
    }

    override fun trackUserInteraction() {
        chartBeatActions.userInteracted()
    }

    private fun String?.toList(): List<String> =
        orEmpty().split(',').map { it.trim() }.filter { it.isNotEmpty() }

    companion object {
        const val CHARTBEAT_TRACKER = "chartbeat_v1"
    }
}
