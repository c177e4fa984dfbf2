package uk.co.quarator.signin

/**
 * The sign-in settings from the app's remote config, and when they were fetched (UTC millis).
 */
data class SignInConfig(
    val redirectUrl: String,
    val clientId: String,
    val userOrigin: String,
    val flagpoleUrl: String,
    val context: String,
    val timestampUtcMillis: Long = 0
)
