package uk.co.quarator.chrysalis.core.segmentation.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * Response body; only the first entry of segments is used.
 */
@Keep
@Serializable
data class SegmentResponse(
    val segments: List<Segment>
)
