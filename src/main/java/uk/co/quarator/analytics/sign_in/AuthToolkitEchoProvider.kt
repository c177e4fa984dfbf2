package uk.co.quarator.analytics.sign_in

import uk.co.quarator.authtoolkitecho.AuthToolkitEcho
import uk.co.quarator.echo.interfaces.Echo
import uk.co.quarator.news.echo.EchoCreator

/**
 * The app's one analytics client, made by [echoCreator] when the provider is made. The sign-in
 * toolkit reports its own statistics through it once the toolkit is initialised; before that the
 * client is made without the toolkit.
 */
class AuthToolkitEchoProvider(echoCreator: EchoCreator) {
    val echo: Echo = AuthToolkitEcho.createEchoClient { echoCreator.create() } ?: echoCreator.create()
}
