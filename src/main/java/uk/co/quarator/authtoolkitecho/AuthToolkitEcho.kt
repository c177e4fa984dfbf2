package uk.co.quarator.authtoolkitecho

import uk.co.quarator.authtoolkit.AuthToolkit
import uk.co.quarator.authtoolkit.EchoFactory
import uk.co.quarator.echo.interfaces.Echo

object AuthToolkitEcho {
    /**
     * Builds the app's analytics client and sends the toolkit's statistics through it; null while
     * the toolkit has no auth manager (it is not initialised).
     */
    fun createEchoClient(echoFactory: EchoFactory): Echo? {
        val authManager = try {
            AuthToolkit.getAuthManager()
        } catch (e: IllegalStateException) {
            return null
        }
        val echo = echoFactory.createEcho()
        AuthToolkit.eventConsumerProvider.eventConsumer = EchoEventConsumer(echo, authManager)
        return echo
    }
}
