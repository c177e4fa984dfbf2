/*
 * Carries an enabled flag and a config kept as a raw JsonElement tree, so its shape is not fixed
 * here.
 */
package uk.co.quarator.nswapps.remoteconfig.sport

import androidx.annotation.Keep
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

@Keep
@Serializable
data class GamaConfig(val enabled: Boolean, @Contextual val config: JsonElement)
