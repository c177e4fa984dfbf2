/*
 * One place that a link may open: a url and id, how to present it, and the format of the content
 * there. LinkMapper uses the first destination whose presentation it can map.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.presentation.Presentation

@Serializable
@SerialName("Destination")
@Keep
data class Destination(
    val sourceFormat: SourceFormat,
    val url: String,
    val id: String,
    val presentation: Presentation,
    val resourceId: String? = null
) {
    /**
     * Decoded by constant name, as no SerialName overrides these.
     */
    @Serializable
    enum class SourceFormat {
        TREVOR,
        ABL,
        HTML,
        APP_ACTION
    }
}
