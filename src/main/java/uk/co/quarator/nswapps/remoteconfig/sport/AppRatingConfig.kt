/*
 * Holds app-rating prompt settings for kotlinx.serialization; all five fields are required when
 * decoding because none has a default value.
 */
package uk.co.quarator.nswapps.remoteconfig.sport

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class AppRatingConfig(
    val enabled: Boolean,
    val minimumSessionPageViews: Int,
    val minimumAppStarts: Int,
    val minimumDaysSinceFirstUse: Int,
    val minimumDaysSinceLastReminder: Int,
)
