/*
 * Content item that names one of two related sections through its Section value.
 */
package uk.co.quarator.rubik.usecases.model

import androidx.annotation.Keep

@Keep
data class SectionTitle(
    val section: Section
) : ContentItem {
    /**
     * The value string differs from the constant name; for example, STORY is RELATED_STORY.
     */
    enum class Section(val value: String) {
        STORY("RELATED_STORY"),
        TOPIC("RELATED_TOPIC")
    }
}
