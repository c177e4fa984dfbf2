/*
 * Serializable Presentation variant pairing a sharing flag with renderer links, serialized under
 * the name MULTIPLE_RENDERER.
 */
package uk.co.quarator.chrysalis.abl.model

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@SerialName("MULTIPLE_RENDERER")
@Serializable
@Keep
public data class MultipleRendererPresentation(
    val canShare: Boolean,
    val rendererLinks: List<Link>,
) : Presentation
