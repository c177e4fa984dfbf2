/*
 * Builds the serializable Rollout from RolloutDto and converts each experiment through
 * toExperiment, so a null id, list or experiment field throws.
 */
package uk.co.quarator.authtoolkitexperimentation.data

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class Rollout(val experiments: List<Experiment>, val id: String)

fun RolloutDto.toRollout(): Rollout {
    return Rollout(
        this.experiments!!.map { it.toExperiment() },
        this.id!!
    )
}
