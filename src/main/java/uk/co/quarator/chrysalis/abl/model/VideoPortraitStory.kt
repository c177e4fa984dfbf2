package uk.co.quarator.chrysalis.abl.model

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * VideoPortraitStory represents the video portrait story.
 *
 * It will contain the stories video portrait media asset
 */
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
    val image: Image? = null,
) : ContentItem
