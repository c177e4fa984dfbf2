package uk.co.quarator.authtoolkit

interface TokenValidator {
    /** Whether the active user's access token was refreshed very recently. */
    fun isAccessTokenFresh(): Boolean

    /** Whether the active user's access token can still be sent. */
    fun validate(): Boolean
}
