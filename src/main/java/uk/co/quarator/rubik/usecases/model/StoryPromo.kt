/*
 * Content item for a promo card. The style, language code, text and link are required. The
 * subtext, update time, topic, image and badges default to null when absent.
 */
package uk.co.quarator.rubik.usecases.model

import androidx.annotation.Keep

@Keep
data class StoryPromo(
    val style: Style,
    val languageCode: String,
    val text: String,
    val link: Link,
    val subText: String? = null,
    val updated: Long? = null,
    val topic: Topic? = null,
    val image: Image? = null,
    val badges: List<Badge>? = null
) : ContentItem {
    /**
     * For all nine styles, the value string equals the constant name, so name and value give the
     * same text.
     */
    enum class Style(val value: String) {
        GALLERY_PROMO_CARD("GALLERY_PROMO_CARD"),
        LARGE_PROMO_CARD("LARGE_PROMO_CARD"),
        SMALL_HORIZONTAL_PROMO_CARD("SMALL_HORIZONTAL_PROMO_CARD"),
        SMALL_VERTICAL_PROMO_CARD("SMALL_VERTICAL_PROMO_CARD"),
        SMALL_CAROUSEL_PROMO_CARD("SMALL_CAROUSEL_PROMO_CARD"),
        IMAGE_LED_PROMO_CARD("IMAGE_LED_PROMO_CARD"),
        VIDEO_PACKAGE_PROMO_CARD("VIDEO_PACKAGE_PROMO_CARD"),
        TEXT_ONLY_CARD("TEXT_ONLY_CARD"),
        EMPHASISED_PROMO_CARD("EMPHASISED_PROMO_CARD")
    }
}
