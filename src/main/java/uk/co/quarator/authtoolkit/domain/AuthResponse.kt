package uk.co.quarator.authtoolkit.domain

/**
 * What the sign-in page hands back: the authorisation code to exchange for tokens, and the user's
 * marketing choice ("on" when they opted in) where the page asked for it.
 */
data class AuthResponse(val authCode: String, val marketingOptIn: String? = null)
