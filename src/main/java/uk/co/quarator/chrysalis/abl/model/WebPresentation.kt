/*
 * Describes a web Presentation, serialized under the name "WEB", holding only its content source.
 */
package uk.co.quarator.chrysalis.abl.model

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Keep
@SerialName("WEB")
@Serializable
data class WebPresentation(
    val contentSource: ContentSource,
) : Presentation {

    /**
     * Each constant's value string matches its own name.
     */
    enum class ContentSource(val value: String) {
        BBC("BBC"),
        EXTERNAL("EXTERNAL"),
    }
}
