package uk.co.quarator.chrysalis.core.cookies

import uk.co.quarator.chrysalis.core.AppFlavour
import uk.co.quarator.echo.interfaces.Echo

/**
 * The cookie handling of the web screens, on the edition's analytics.
 */
class CookieService(
    private val echo: Echo,
    private val appFlavour: AppFlavour,
)
