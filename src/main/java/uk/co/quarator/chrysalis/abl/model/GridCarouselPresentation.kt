/*
 * CarouselPresentation variant with serial name "GRID" that holds an integer row count.
 */
package uk.co.quarator.chrysalis.abl.model

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("GRID")
@Keep
data class GridCarouselPresentation(
    val numberOfRows: Int,
) : CarouselPresentation
