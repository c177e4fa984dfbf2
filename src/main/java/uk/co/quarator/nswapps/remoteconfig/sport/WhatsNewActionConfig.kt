package uk.co.quarator.nswapps.remoteconfig.sport

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * The button of a what's-new message: its label and the link it opens.
 */
@Keep
@Serializable
data class WhatsNewActionConfig(val text: String, val url: String)
