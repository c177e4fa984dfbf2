/*
 * Data model for a related-topic content item: display text plus an optional link, which is null
 * when the input omits it.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.Link

@Serializable
@SerialName("RelatedTopic")
@Keep
data class RelatedTopic(
    val text: String,
    val link: Link? = null
) : ContentItem
