/*
 * Sends HTTP GET requests without waiting for a result. send wraps the URL in a LogMessage lambda
 * and queues the request on a single-thread executor, so requests run one at a time, in submission
 * order, off the caller's thread. Each request sets the user agent, reads the response code,
 * disconnects, and swallows any exception.
 */
package uk.co.quarator.smpan.avmonitoring.rdot

import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import uk.co.quarator.httpclient.useragent.UserAgent
import uk.co.quarator.smpan.annotation.SMPUnpublished
import uk.co.quarator.smpan.logging.Logger

@SMPUnpublished
class JavaClientSender(
    private val logger: Logger,
    private val userAgent: UserAgent
) : Sender {

    private val executor: Executor = Executors.newFixedThreadPool(1)

    private fun buildLogMessage(url: URL): String {
        return "RDot: $url"
    }

    private fun sendGetRequest(message: Logger.LogMessage, url: URL) {
        try {
            logger.debug(message)

            val httpURLConnection = url.openConnection() as HttpURLConnection
            try {
                httpURLConnection.doOutput = false
                httpURLConnection.requestMethod = "GET"
                httpURLConnection.setRequestProperty("user-agent", userAgent.toString())
                // Reading responseCode is what carries out the exchange; its value is discarded.
                httpURLConnection.responseCode
            } finally {
                httpURLConnection.disconnect()
            }
        } catch (exception: Exception) {
            // Send failures are ignored
        }
    }

    override fun send(url: URL) {
        val message = Logger.LogMessage { buildLogMessage(url) }
        executor.execute { sendGetRequest(message, url) }
    }
}
