/*
 * The wire form of a chip, with title and link both required; it is not a content item itself.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.Link

@SerialName("Chip")
@Serializable
@Keep
data class Chip(
    val title: String,
    val link: Link
)
