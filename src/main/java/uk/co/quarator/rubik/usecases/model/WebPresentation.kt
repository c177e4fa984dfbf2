/*
 * A Presentation for web content, marked by its content source.
 */
package uk.co.quarator.rubik.usecases.model

import androidx.annotation.Keep

@Keep
data class WebPresentation(val contentSource: ContentSource) : Presentation {
    /**
     * Each constant's value string equals its name.
     */
    enum class ContentSource(val value: String) {
        BBC("BBC"),
        EXTERNAL("EXTERNAL")
    }
}
