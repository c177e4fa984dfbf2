package uk.co.quarator.authtoolkitnativeauthui.ui.error

/** Why the native sign-in form's sign-in failed (the service could not be reached, or refused), with its stat name and type. */
enum class SignInErrorType(val errorName: String, val errorType: String) {
    NETWORK("network", "connection"),
    SERVER("server", "service")
}
