package uk.co.quarator.appcore.renderer.component.weatherslice.datatypes

/** The alert shown before the weather slice's link is opened: its title, message and two buttons. */
data class DialogData(
    val title: String,
    val message: String,
    val positiveButtonText: String,
    val negativeButtonText: String,
)
