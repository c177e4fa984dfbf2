/*
 * Sends each player user action to Timber's debug log and nowhere else.
 */
package uk.co.quarator.chrysalis.core.stats

import timber.log.Timber
import uk.co.quarator.smpan.stats.ui.UserInteractionStatisticsProvider

/**
 * Writes the player's user actions to the log only.
 */
class TimberUserInteractionStatisticsProvider : UserInteractionStatisticsProvider {
    override fun trackAction(action: UserInteractionStatisticsProvider.UIAction?, payload: Map<String, String>?) {
        // Both arguments may be null; the ?. calls make a null action log its type and name as
        // "null".
        Timber.d("UserInteractionStats %s %s %s", action?.actionType, action?.actionName, payload)
    }
}
