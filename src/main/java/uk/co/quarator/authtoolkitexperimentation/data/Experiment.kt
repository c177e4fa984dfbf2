/*
 * Serializable experiment definition with status, layer, variations, traffic allocation and
 * optional forced variations.
 */
package uk.co.quarator.authtoolkitexperimentation.data

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * Keep stops code shrinking from removing this class.
 */
@Keep
@Serializable
data class Experiment(
    val id: String,
    val key: String,
    val status: String,
    val layerId: String,
    val variations: List<Variation>,
    val forcedVariations: Map<String, String>?,
    val trafficAllocation: List<TrafficAllocation>
)
