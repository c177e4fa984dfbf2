/*
 * Groups portrait video stories under one link and language code; update time and supported widths
 * may be null.
 */
package uk.co.quarator.rubik.usecases.model

import androidx.annotation.Keep

@Keep
data class VideoPackage(
    val link: Link,
    val stories: List<VideoPortraitStory>,
    val languageCode: String,
    val updated: Long? = null,
    val supportedWidths: List<Int>? = null
) : ContentItem
