/*
 * Gson-mapped event entry from an experiment configuration, linking an event key to experiment
 * ids.
 */
package uk.co.quarator.authtoolkitexperimentation.data

import com.google.gson.annotations.SerializedName

internal data class EventDto(
    @SerializedName("id")
    val id: String?,
    @SerializedName("key")
    val key: String?,
    @SerializedName("experimentIds")
    val experimentIds: List<String>?,
)
