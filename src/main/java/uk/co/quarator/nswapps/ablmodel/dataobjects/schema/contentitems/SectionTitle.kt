/*
 * A content item naming which related section follows, story or topic.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Keep
@Serializable
@SerialName("SectionTitle")
data class SectionTitle(val section: Section) : ContentItem {
    @Serializable
    enum class Section {
        /**
         * The wire names differ from the Kotlin ones: RELATED_STORY decodes to STORY.
         */
        @SerialName("RELATED_STORY") STORY,
        @SerialName("RELATED_TOPIC") TOPIC
    }
}
