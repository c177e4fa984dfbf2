/*
 * Holds one experiment as Gson parses it from JSON, with every field nullable, and turns it into
 * the Experiment model through toExperiment, which fails fast with !! instead of filling in
 * defaults.
 */
package uk.co.quarator.authtoolkitexperimentation.data

import com.google.gson.annotations.SerializedName

/**
 * Each property reads the JSON key of its own name, and absent keys stay null. In toExperiment, a
 * missing featureEnabled becomes false and forcedVariations is passed on unchecked, so neither of
 * them throws.
 */
data class ExperimentDto(
    @SerializedName("id") val id: String?,
    @SerializedName("key") val key: String?,
    @SerializedName("status") val status: String?,
    @SerializedName("layerId") val layerId: String?,
    @SerializedName("variations") val variations: List<VariationDto>?,
    @SerializedName("forcedVariations") val forcedVariations: Map<String, String>?,
    @SerializedName("trafficAllocation") val trafficAllocation: List<TrafficAllocationDto>?
)

/**
 * Throws when a required field, or one of a variation or allocation, is missing.
 */
fun ExperimentDto.toExperiment() = Experiment(
    id!!,
    key!!,
    status!!,
    layerId!!,
    variations!!.map { Variation(it.featureEnabled ?: false, it.id!!, it.key!!) },
    forcedVariations,
    trafficAllocation!!.map { TrafficAllocation(it.endOfRange!!, it.entityId!!) }
)
