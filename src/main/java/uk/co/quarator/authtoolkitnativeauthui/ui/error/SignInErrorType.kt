package uk.co.quarator.authtoolkitnativeauthui.ui.error

/** The native sign-in form's errors, with their stat names and types. */
enum class SignInErrorType(val errorName: String, val errorType: String) {
    INVALID_CREDENTIALS("invalid-credentials", "validation"),
    NETWORK("network", "connection"),
    SERVER("server", "service")
}
