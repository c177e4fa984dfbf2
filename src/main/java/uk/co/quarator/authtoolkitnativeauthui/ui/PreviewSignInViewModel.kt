package uk.co.quarator.authtoolkitnativeauthui.ui

import uk.co.quarator.authtoolkitnativeauthui.NativeSignInViewModel

/** A sign-in view model for the previews; it reaches the toolkit only if a preview signs in. */
fun previewSignInViewModel(
    usesLandscapeLayout: Boolean = false,
    withLinkAccount: Boolean = false,
) = NativeSignInViewModel(usesLandscapeLayout = usesLandscapeLayout, withLinkAccount = withLinkAccount)
