package uk.co.quarator.appcore.renderer.component.error.datatypes

import uk.co.quarator.appcore.renderer.shared.datatypes.AppCoreLink
import uk.co.quarator.appcore.renderer.shared.datatypes.Content

/** A page that could not be shown: its message, and a retry button when the page can be asked for again. */
data class ErrorData(
    val message: String,
    val retry: Retry?,
) : Content {
    data class Retry(val text: String, val link: AppCoreLink)
}
