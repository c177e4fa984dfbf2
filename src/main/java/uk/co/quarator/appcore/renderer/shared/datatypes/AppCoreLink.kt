package uk.co.quarator.appcore.renderer.shared.datatypes

/** Something the renderer hands back to the app when it is clicked. */
sealed interface AppCoreLink
