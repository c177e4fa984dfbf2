/*
 * Log message with fixed text, created anew on each createLogMessage call.
 */
package uk.co.quarator.smpan.logging

class CDNFailoverMessage : Logger.LogMessage {
    override fun createLogMessage(): String = "CDN failover has occurred"
}
