/*
 * Builds an Echo client; the user argument defaults to null.
 */
package uk.co.quarator.news.echo

import uk.co.quarator.echo.BBCUser
import uk.co.quarator.echo.interfaces.Echo

interface EchoCreator {

    fun create(user: BBCUser? = null): Echo

}
