/*
 * Holds one video package: a link, portrait video stories, a language code, and optional update
 * time and widths.
 */
package uk.co.quarator.chrysalis.abl.model

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * SerialName fixes the polymorphic type name at VideoPackage; updated and supportedWidths fall
 * back to null when missing.
 */
@Serializable
@SerialName("VideoPackage")
@Keep
data class VideoPackage(
    val link: Link,
    val stories: List<VideoPortraitStory>,
    val languageCode: String,
    val updated: Long? = null,
    val supportedWidths: List<Int>? = null
) : ContentItem {
}
