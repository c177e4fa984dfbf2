package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.badges

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.Brand

/**
 * A badge that gives the item's place in a series, such as "1 of 5".
 */
@SerialName("ORDERED")
@Serializable
@Keep
data class OrderedBadge(
    override val brand: Brand,
    val text: String
) : Badge
