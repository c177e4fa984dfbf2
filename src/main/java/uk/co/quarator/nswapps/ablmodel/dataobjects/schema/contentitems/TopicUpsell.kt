/*
 * An upsell item with a required heading, a body and a LinkButton; LinkMapper.mapButton maps such
 * a button.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.LinkButton

@SerialName("TopicUpsell")
@Serializable
@Keep
data class TopicUpsell(
    val heading: String,
    val body: String,
    val button: LinkButton
) : ContentItem
