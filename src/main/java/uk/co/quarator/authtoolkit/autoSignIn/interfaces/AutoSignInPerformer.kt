package uk.co.quarator.authtoolkit.autoSignIn.interfaces

import uk.co.quarator.authtoolkitshared.AutoSignInOption

/**
 * Signs the user in with a refresh token another app of the family shared, where the config allows
 * it for this app.
 */
interface AutoSignInPerformer {
    var autoSignInHasHappened: Boolean
    var mostRecentAutoSignInOption: AutoSignInOption

    fun autoSignInIfTokensAvailable()

    /** True when the signed-in user was signed out of all the family's apps elsewhere. */
    fun getGlobalSignOutOption(): Boolean

    fun isAutoSignInEnabled(): Boolean
}
