/*
 * Serializable bundle of four required strings: a title, body text and two store link labels.
 */
package uk.co.quarator.nswapps.remoteconfig.sport

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class DisabledMessage(
    val title: String,
    val text: String,
    val playStoreLinkText: String,
    val amazonStoreLinkText: String,
)
