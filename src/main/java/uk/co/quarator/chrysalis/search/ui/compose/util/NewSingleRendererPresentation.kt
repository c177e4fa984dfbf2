/*
 * Serializable flag recording whether sharing is allowed for a single rendered result.
 */
package uk.co.quarator.chrysalis.search.ui.compose.util

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class NewSingleRendererPresentation(
    val canShare: Boolean,
)
