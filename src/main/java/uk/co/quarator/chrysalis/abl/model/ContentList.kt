/*
 * Serializable content item, tagged "ContentList" when encoded polymorphically, that pairs a list
 * of text entries with their ordering.
 */
package uk.co.quarator.chrysalis.abl.model

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@SerialName("ContentList")
@Serializable
@Keep
internal data class ContentList(
    val listItems: List<Text>,
    val ordering: Ordering
) : ContentItem {

    @SerialName("ordering")
    @Serializable
    internal enum class Ordering(val value: String) {
        @SerialName("ORDERED") ORDERED("ORDERED"),
        @SerialName("UNORDERED") UNORDERED("UNORDERED");
    }
}
