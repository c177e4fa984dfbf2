package uk.co.quarator.chrysalis.core.navigation

/**
 * Destinations of the app's own screens and of system UI.
 */
sealed class UIDestination {
    data object EditMyNews : UIDestination()

    data class Share(val title: String, val url: String) : UIDestination()
}
