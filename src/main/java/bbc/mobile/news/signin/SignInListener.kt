package bbc.mobile.news.signin

/**
 * Sign-in state changes a [SignInProvider] reports to its listeners; each listener overrides only
 * the ones it needs.
 */
interface SignInListener {
    fun onUserSignedIn() {}

    fun onUserSignedInSilent() {}

    fun onUserSignedOut() {}

    fun onSignInFailed(silent: Boolean) {}
}
