package uk.co.quarator.authtoolkitnativeauthui.ui

/** The error the sign-in fields show, if any. */
sealed class NativeSignInUiState {
    object NoError : NativeSignInUiState()
    object MissingCredentials : NativeSignInUiState()
    data class Error(val message: String) : NativeSignInUiState()
}
