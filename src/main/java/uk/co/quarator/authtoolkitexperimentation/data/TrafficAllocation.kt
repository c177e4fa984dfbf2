package uk.co.quarator.authtoolkitexperimentation.data

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * Users whose modulus is below endOfRange (and above the previous range) get the entity.
 */
@Keep
@Serializable
data class TrafficAllocation(val endOfRange: Int, val entityId: String)
