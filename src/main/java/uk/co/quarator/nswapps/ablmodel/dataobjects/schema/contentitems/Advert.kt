/*
 * Serializable content item holding one advert type, with serial name "Advert".
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@SerialName("Advert")
@Keep
@Serializable
data class Advert(val advertType: AdvertType) : ContentItem
