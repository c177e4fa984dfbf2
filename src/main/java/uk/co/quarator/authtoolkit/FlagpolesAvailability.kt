/*
 * Groups the state of sign-in, token refresh and profile creation; DEFAULT sets all three to
 * GREEN.
 */
package uk.co.quarator.authtoolkit

data class FlagpolesAvailability(val signIn: FlagpoleState, val tokenRefresh: FlagpoleState, val profileCreation: FlagpoleState) {
    companion object {
        val DEFAULT = FlagpolesAvailability(
            signIn = FlagpoleState.GREEN,
            tokenRefresh = FlagpoleState.GREEN,
            profileCreation = FlagpoleState.GREEN
        )
    }
}
