/*
 * Serializable promo content item holding a title, subtitle and link, written under the serial
 * name "DailyBriefingPromo".
 */
package uk.co.quarator.chrysalis.abl.model

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("DailyBriefingPromo")
@Keep
data class DailyBriefingPromo( val title: String, val subtitle: String, val link: Link): ContentItem{
}
