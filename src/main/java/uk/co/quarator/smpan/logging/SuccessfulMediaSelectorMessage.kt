/*
 * Log message naming the selected connection through its string form, built when createLogMessage
 * is called.
 */
package uk.co.quarator.smpan.logging

import uk.co.quarator.smpan.media.model.ResolvedContentConnection

class SuccessfulMediaSelectorMessage(private val connection: ResolvedContentConnection) : Logger.LogMessage {
    override fun createLogMessage(): String = "Media selected: $connection"
}
