/*
 * Serializable holder for a single enabled flag; @Keep preserves it during code shrinking.
 */
package uk.co.quarator.nswapps.remoteconfig.sport

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class ExperimentConfig(val enabled: Boolean)
