package uk.co.quarator.authtoolkit.enums

/**
 * Represents the various user actions (sign in, registration, etc.)
 * that can request a login page.
 */
enum class AuthType {
    /**
     * Represents the user clicking to sign in.
     */
    SIGN_IN,

    /**
     * Represents the user clicking to register.
     */
    REGISTER,

    /**
     * Represents the user clicking to authorize using a native authenticator.
     */
    NATIVE,
}
