/*
 * Satisfies the user interaction statistics interface without sending anything: each tracked
 * action and its custom parameters are only written to the debug log.
 */
package bbc.mobile.news.v3.smp.stats

import timber.log.Timber
import uk.co.quarator.smpan.stats.ui.UserInteractionStatisticsProvider

class DummyUserInteractionStatisticsProvider : UserInteractionStatisticsProvider {
    override fun trackAction(uiAction: UserInteractionStatisticsProvider.UIAction, customParams: Map<String, String>) = Timber.d("trackAction %s %s", uiAction, customParams)
}
