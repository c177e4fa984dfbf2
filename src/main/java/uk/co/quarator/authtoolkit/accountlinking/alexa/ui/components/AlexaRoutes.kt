/*
 * Names the Alexa flow's navigation destinations and builds route strings with path arguments.
 */
package uk.co.quarator.authtoolkit.accountlinking.alexa.ui.components

sealed class AlexaRoutes(val route: String) {
    object AlexaLandingPageUI : AlexaRoutes("alexa_landing_page")

    object WebPageUi : AlexaRoutes("web_screen")

    /**
     * Each argument adds "/arg", so WebPageUi.withArgs("x") gives "web_screen/x", and no arguments
     * give the bare route.
     */
    fun withArgs(vararg args: String): String {
        return buildString {
            append(route)
            args.forEach { arg ->
                append("/$arg")
            }
        }
    }
}
