package uk.co.quarator.chrysalis.core.segmentation.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * One segment entry; its id and score are joined when stored.
 */
@Keep
@Serializable
data class Segment(
    val id: String,
    val score: String
)
