/*
 * Traffic allocation entry as Gson parses it, and toExperiment throws if endOfRange or entityId is
 * null.
 */
package uk.co.quarator.authtoolkitexperimentation.data

import com.google.gson.annotations.SerializedName

data class TrafficAllocationDto(
    @SerializedName("endOfRange") val endOfRange: Int?,
    @SerializedName("entityId") val entityId: String?
)
