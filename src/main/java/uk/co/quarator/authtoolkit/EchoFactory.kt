package uk.co.quarator.authtoolkit

import uk.co.quarator.echo.interfaces.Echo

/**
 * Made by the app: builds its analytics client for the toolkit to report through.
 */
fun interface EchoFactory {
    fun createEcho(): Echo
}
