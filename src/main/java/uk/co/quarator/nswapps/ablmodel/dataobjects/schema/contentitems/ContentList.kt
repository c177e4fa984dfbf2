/*
 * The wire form of a content list. Its texts arrive as listItems, whereas the business-layer
 * ContentList calls them listOfTexts. Ordering is decoded by constant name.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.Text

@SerialName("ContentList")
@Serializable
@Keep
data class ContentList(
    val listItems: List<Text>,
    val ordering: Ordering
) : ContentItem {
    @Serializable
    enum class Ordering {
        ORDERED,
        UNORDERED
    }
}
