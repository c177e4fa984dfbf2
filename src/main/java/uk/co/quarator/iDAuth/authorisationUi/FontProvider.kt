package uk.co.quarator.iDAuth.authorisationUi

/**
 * The host app's fonts for the toolkit's screens.
 */
interface FontProvider
