/*
 * A presentation serialized as VERTICAL_VIDEO that carries only the index of the focused item.
 */
package uk.co.quarator.chrysalis.abl.model

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("VERTICAL_VIDEO")
@Keep
data class VerticalVideoPresentation(
    val focusedItemIndex: Int,
) : Presentation
