/*
 * Holds two required AppStoreConfig values, play and amazon, which are decoded together with
 * kotlinx.serialization.
 */
package uk.co.quarator.nswapps.remoteconfig.sport

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class AppStoreConfigSet(
    val play: AppStoreConfig,
    val amazon: AppStoreConfig
)
