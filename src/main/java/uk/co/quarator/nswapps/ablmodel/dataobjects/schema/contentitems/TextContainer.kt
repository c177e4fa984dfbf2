/*
 * A block of styled text tagged as crosshead, paragraph or introduction, decoded under the
 * lower-case serial name "textContainer".
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.Text

@Keep
@Serializable
@SerialName("textContainer")
data class TextContainer(
    val containerType: ContainerType,
    val text: Text
) : ContentItem {
    /**
     * Wire names are lower case, so "paragraph" decodes to Paragraph.
     */
    @Serializable
    enum class ContainerType {
        @SerialName("crosshead") Crosshead,
        @SerialName("paragraph") Paragraph,
        @SerialName("introduction") Introduction
    }
}
