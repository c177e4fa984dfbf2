package uk.co.quarator.authtoolkitnativeauthui.ui.components

/** The font scale the sign-in previews are drawn at. */
val previewFontScaleProvider: () -> Float = { 1f }
