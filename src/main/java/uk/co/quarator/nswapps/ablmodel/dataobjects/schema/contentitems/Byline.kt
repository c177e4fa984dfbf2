/*
 * Serializable Byline content item, tagged "Byline", carrying only a list of contributors.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Keep
@Serializable
@SerialName("Byline")
data class Byline(
    val contributors: List<Contributor>
) : ContentItem
