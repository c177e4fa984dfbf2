package uk.co.quarator.authtoolkit.enums

/**
 * Represents the various user actions (sign in, registration, etc.)
 * that can request a login page.
 */
enum class AuthType(
    /** The journey's category (start and complete events). */
    val categoryName: String,
    /** The journey's group type in select and error events. */
    val groupType: String,
    /** The event spec the journey's view and select events follow, and its version. */
    val groupSpecId: String,
    val groupSpecVersion: String
) {
    /**
     * Represents the user clicking to sign in.
     */
    SIGN_IN("sign-in", "sign-in", "account-journey-sign-in", "v1.0.0"),

    /**
     * Represents the user clicking to register.
     */
    REGISTER("registration", "registration", "account-journey-registration", "v1.0.0"),

    /**
     * Represents the user clicking to authorize using a native authenticator.
     */
    NATIVE("sign-in", "sign-in", "account-journey-sign-in", "v1.0.0"),
}
