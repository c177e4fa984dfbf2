package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.badges

import androidx.annotation.Keep
import kotlin.time.Duration
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.Brand

/**
 * "AUDIO" selects this subtype when a Badge is decoded.
 */
@Keep
@SerialName("AUDIO")
@Serializable
data class AudioBadge(
    override val brand: Brand,
    val duration: String? = null,
) : Badge {
    // The ISO-8601 duration string parsed, or null when it is absent or malformed.
    val durationMillis: Duration?
        get() = try {
            duration?.let(Duration::parseIsoString)
        } catch (e: IllegalArgumentException) {
            // "PT1M30S" gives 90 seconds; unparsable text gives null, the same as absence.
            null
        }
}
