/*
 * Statistics provider that does nothing with user interaction events except pass each one to a
 * logger as a text message.
 */
package uk.co.quarator.rubik.videowall.smp.media

import javax.inject.Inject
import uk.co.quarator.smpan.logging.AndroidLogger
import uk.co.quarator.smpan.logging.Logger
import uk.co.quarator.smpan.stats.ui.UserInteractionStatisticsProvider

class LoggingUserInteractionStatisticsProvider @Inject constructor() : UserInteractionStatisticsProvider {
    private val logger = AndroidLogger()

    override fun trackAction(action: UserInteractionStatisticsProvider.UIAction?, data: Map<String, String>?) {
        logger.log(object : Logger.LogMessage {
            // The text is built only when the logger calls this method; a null action or data
            // shows up as the word null through string concatenation.
            override fun createLogMessage(): String {
                return "UserInteractionStats " + action + " " + data
            }
        })
    }
}
