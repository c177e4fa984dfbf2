/*
 * One portrait video story: id, url and text are required, while subtext, section, image and media
 * default to null.
 */
package uk.co.quarator.rubik.usecases.model

import androidx.annotation.Keep

@Keep
data class VideoPortraitStory(
    val id: String,
    val url: String,
    val text: String,
    val subtext: String? = null,
    val section: String? = null,
    val image: Image? = null,
    val media: Media? = null
) : ContentItem
