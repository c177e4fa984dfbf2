/*
 * A badge with a brand and text, decoded for the type "BREAKING"; BadgesMapper keeps only its
 * text.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.badges

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.Brand

@SerialName("BREAKING")
@Serializable
@Keep
data class BreakingBadge(
    override val brand: Brand,
    val text: String
) : Badge
