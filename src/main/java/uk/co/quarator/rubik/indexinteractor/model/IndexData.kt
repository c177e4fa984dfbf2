package uk.co.quarator.rubik.indexinteractor.model

import java.util.Date

interface IndexData {
    data class SectionHeader(
        val title: String,
        val link: Link?,
    ) : IndexData

    /**
     * Story is the only type that carries a Style, and its link is required, unlike the nullable
     * link on SectionHeader.
     */
    data class Story(
        val style: Style,
        val languageCode: String,
        val text: String,
        val subText: String?,
        val updated: Date?,
        val link: Link,
        val topic: Topic?,
        val image: ImageSource?,
        val media: Media?,
        val badgeContent: ArrayList<BadgeContent>?,
    ) : IndexData

    data class Carousel(
        val stories: List<Story>,
    ) : IndexData

    data class VideoPortraitStory(
        val id: String,
        val url: String,
        val title: String,
        val summary: String,
        val section: String?,
        val imageSource: ImageSource?,
        val mediaSource: MediaSource?,
        val episodePid: String?,
    ) : IndexData

    /**
     * supportedWidths defaults to null, so callers may leave it out.
     */
    data class VideoPackage(
        val link: Link,
        val stories: List<VideoPortraitStory>,
        val updated: Date?,
        val languageCode: String,
        val supportedWidths: ArrayList<Int>? = null,
    ) : IndexData

    data class EmbeddedMedia(
        val title: String?,
        val isVideo: Boolean,
        val isLive: Boolean,
        val autoPlay: Boolean,
        val imageId: String?,
        val vpid: String,
        val caption: String?,
        val guidance: String?,
    ) : IndexData

    /**
     * lastUpdated is a plain Long rather than the Date used by Story and VideoPackage.
     */
    data class Copyright(
        val lastUpdated: Long,
    ) : IndexData

    enum class Style {
        LARGE_PROMO_CARD,
        SMALL_HORIZONTAL_PROMO_CARD,
        SMALL_VERTICAL_PROMO_CARD,
        SMALL_CAROUSEL_PROMO_CARD,
        IMAGE_LED_PROMO_CARD,
        VIDEO_PACKAGE_PROMO_CARD,
    }
}
