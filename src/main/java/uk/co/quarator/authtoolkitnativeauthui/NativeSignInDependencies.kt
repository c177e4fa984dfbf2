package uk.co.quarator.authtoolkitnativeauthui

import uk.co.quarator.authtoolkitshared.AutoSignInOption

/** What one native sign-in run needs. */
data class NativeSignInDependencies(
    val callback: NativeSignInCallback,
    val isAutomotive: Boolean,
    val autoSignInEnabled: Boolean,
    val autoSignInOption: AutoSignInOption?,
    val hideUnder13Registration: Boolean,
    val needHelpSigningInUrl: String
)
