package uk.co.quarator.appcore.renderer.shared.datatypes

/** Asks the app to reload the current page. */
data object RefreshLink : AppCoreLink
