package uk.co.quarator.iDAuth

/**
 * Gets tokens for one of the account's profiles, so that it can become the active user.
 */
interface ProfileSelectionTokenRefresher {
    fun refreshTokensForProfile(profileId: String, success: () -> Unit, failure: () -> Unit)
}
