/*
 * Serializable model pairing a source format, URL and id with a presentation that is serialized
 * polymorphically by its runtime type.
 */
package uk.co.quarator.chrysalis.abl.model

import androidx.annotation.Keep
import kotlinx.serialization.Polymorphic
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class Destination(
    val sourceFormat: SourceFormat,
    val url: String,
    val id: String,
    @Polymorphic
    val presentation: Presentation
) {


    /**
     * Each constant's value string is identical to the constant's own name.
     */
    @Serializable
    @SerialName("sourceFormat")
    enum class SourceFormat(val value: String) {
        TREVOR("TREVOR"),
        ABL("ABL"),
        HTML("HTML"),
        APP_ACTION("APP_ACTION");
    }

}
