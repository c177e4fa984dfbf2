/*
 * Holds one path rewrite rule decoded with kotlinx.serialization; the JSON key "regex" fills
 * input, and @Keep stops shrinking from removing or renaming it.
 */
package uk.co.quarator.nswapps.remoteconfig.sport

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class RewriterPathRule (
        @SerialName("regex") val input: String,
        val output: String,
        val exitRewriter: Boolean)
