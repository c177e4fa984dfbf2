/*
 * A video badge whose optional duration arrives as milliseconds and is read as a Duration.
 * BadgesMapper passes that Duration on and drops the brand, so 90000 becomes one minute thirty
 * seconds in the business Badge.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.badges

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.Brand

@SerialName("VIDEO")
@Serializable
@Keep
data class VideoBadge(
    override val brand: Brand,
    val duration: Long? = null
) : Badge {
    // The duration in milliseconds, or null when it is absent.
    val durationMillis: Duration?
        get() = duration?.milliseconds
}
