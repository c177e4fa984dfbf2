/*
 * Decoded from "LIVE"; brand and text are both required, and BadgesMapper passes on only the text.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.badges

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.Brand

@SerialName("LIVE")
@Serializable
@Keep
data class LiveBadge(
    val text: String,
    override val brand: Brand
) : Badge
