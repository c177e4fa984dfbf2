/*
 * Serializable link destination, holding a nullable URI and a presentation.
 */
package uk.co.quarator.chrysalis.search.ui.compose.util

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
internal data class NewDestination(
    val uri: String?,
    val presentation: NewSingleRendererPresentation
)
