/*
 * Serializable content item marking which related section, story or topic, a title introduces.
 */
package uk.co.quarator.chrysalis.abl.model

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Keep
@Serializable
@SerialName("SectionTitle")
data class SectionTitle(val section: Section) : ContentItem {
    /**
     * Serialized by constant name, not by value.
     */
    enum class Section(val value: String) {
        STORY("RELATED_STORY"),
        TOPIC("RELATED_TOPIC")
    }
}
