/*
 * Serializable experiment variation with its id, key and feature flag.
 */
package uk.co.quarator.authtoolkitexperimentation.data

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class Variation(val featureEnabled: Boolean, val id: String, val key: String)
