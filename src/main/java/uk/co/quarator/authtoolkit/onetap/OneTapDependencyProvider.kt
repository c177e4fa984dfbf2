package uk.co.quarator.authtoolkit.onetap

import uk.co.quarator.authtoolkitshared.AutoSignInOption

/** Set by the authorization coordinator before it starts OneTapSignInActivity. */
object OneTapDependencyProvider {
    var oneTapCallBack: OneTapCallBack? = null
    var autoSignInEnabled: Boolean = false
    var autoSignInOption: AutoSignInOption? = null
}
