/*
 * Serializable record tying a flag's id and key to its experiment ids and one rollout id.
 */
package uk.co.quarator.authtoolkitexperimentation.data

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
internal data class FeatureFlag(
    val id: String,
    val key: String,
    val experimentIds: List<String>,
    val rolloutId: String,
)
