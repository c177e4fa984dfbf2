/*
 * The wire form of an event promo under the serial name EventPromo. Only title is required; every
 * other field decodes as null when the JSON leaves it out, matching the nullable fields of the
 * business-layer EventPromo.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.Link
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.LinkButton

@SerialName("EventPromo")
@Serializable
@Keep
data class EventPromo(
    val title: String,
    val subtitle: String? = null,
    val schedule: String? = null,
    val location: String? = null,
    val ctas: List<LinkButton>? = null,
    val additionalInfo: String? = null,
    val links: List<Link>? = null
) : ContentItem
