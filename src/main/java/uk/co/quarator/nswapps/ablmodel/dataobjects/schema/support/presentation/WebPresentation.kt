/*
 * Presents a destination as a web page, recording which of two content sources it is; decoded
 * under the serial name "WEB".
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.presentation

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Keep
@SerialName("WEB")
@Serializable
data class WebPresentation(val contentSource: ContentSource) : Presentation {
    @Serializable
    enum class ContentSource {
        BBC,
        EXTERNAL
    }
}
