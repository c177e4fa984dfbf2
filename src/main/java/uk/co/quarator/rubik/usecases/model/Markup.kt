/*
 * A content item made of text and its context, tagged with one markup type.
 */
package uk.co.quarator.rubik.usecases.model

import androidx.annotation.Keep

@Keep
data class Markup(
    val text: String,
    val context: String,
    val markupType: MarkupType
) : ContentItem {
    /**
     * Each value string equals its constant's name.
     */
    enum class MarkupType(
        val value: String
    ) {
        CANDY("CANDY"),
        OPTIMO("OPTIMO"),
        PLAIN("PLAIN")
    }
}
