/*
 * Groups tab, info and store URL settings; each nested type must itself be @Serializable for
 * decoding to compile.
 */
package uk.co.quarator.nswapps.remoteconfig.sport

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class UrlsConfig(
    val tabs: TabUrlsConfig,
    val info: InfoUrlsConfig,
    val store: AppStoreConfigSet
)
