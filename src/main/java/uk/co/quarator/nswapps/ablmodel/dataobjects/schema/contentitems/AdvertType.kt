/*
 * Serializable advert formats, decoded by matching the constant's name.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
enum class AdvertType {
    BANNER,
    LEADERBOARD,
    MPU
}
