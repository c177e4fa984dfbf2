package uk.co.quarator.authtoolkit.onetap

/** Why one-tap sign-in did not sign the user in. */
sealed class OneTapSignInFailureType {
    /** No saved credential to offer. */
    object NoCredentialFailure : OneTapSignInFailureType()

    /** The user closed the one-tap prompt. */
    object OneTapCanceled : OneTapSignInFailureType()

    /** The saved credential's sign-in failed. */
    data class SignInFailure(val message: String?) : OneTapSignInFailureType()
}
