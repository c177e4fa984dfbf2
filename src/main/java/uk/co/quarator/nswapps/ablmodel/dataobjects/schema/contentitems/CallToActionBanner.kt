/*
 * The wire form of a call-to-action banner, decoded under the serial name CallToActionBanner; a
 * missing subtitle decodes as null.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.LinkButton

@SerialName("CallToActionBanner")
@Serializable
@Keep
data class CallToActionBanner(
    val title: String,
    val buttons: List<LinkButton>,
    val subtitle: String? = null
) : ContentItem
