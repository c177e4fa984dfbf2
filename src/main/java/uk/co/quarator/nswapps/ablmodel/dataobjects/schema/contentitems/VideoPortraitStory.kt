/*
 * A portrait video story with an id, url, text and a required Media to play; subtext, section and
 * a separate image are optional.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("VideoPortraitStory")
@Keep
data class VideoPortraitStory(
    val id: String,
    val url: String,
    val text: String,
    val media: Media,
    val subtext: String? = null,
    val section: String? = null,
    val image: Image? = null
) : ContentItem
