/*
 * Holds one user's rollout result; the rollout ID is always set, while the experiment, layer,
 * variant and events may each be null.
 */
package uk.co.quarator.authtoolkitexperimentation.data

import androidx.annotation.Keep

@Keep
data class ExperimentModel(
    val accountId: String,
    val userId: String,
    val experimentId: String?,
    val rolloutId: String,
    val layerId: String?,
    val variantKey: String?,
    val variantId: String?,
    val events: List<Event>?,
    val eventTracking: Boolean
)
