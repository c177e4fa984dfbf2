/*
 * Models one story promo as a serializable content item. Style, language code, text and link are
 * required. Subtext, token, update time, topic, image and badges default to null, so input may
 * omit them.
 */
package uk.co.quarator.chrysalis.abl.model

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.Topic

/**
 * The serial name identifies this type to kotlinx.serialization, for example as the class
 * discriminator when it is decoded polymorphically as a ContentItem. Keep stops code shrinking
 * from removing or renaming the class.
 */
@Serializable
@SerialName("StoryPromo")
@Keep
data class StoryPromo(
    val style: Style,
    val languageCode: String,
    val text: String,
    val link: Link,
    @SerialName("subtext")
    val subText: String? = null,
    val uasToken: String? = null,
    val updated: Long? = null,
    val topic: Topic? = null,
    val image: Image? = null,
    val badges: List<Badge>? = null
) : ContentItem {

    /**
     * Enum constants serialize by their names, not by value. Each value repeats its constant's
     * name, so both yield the same string.
     */
    @Serializable
    enum class Style(val value: String)
    {
        GALLERY_PROMO_CARD("GALLERY_PROMO_CARD"),
        LARGE_PROMO_CARD("LARGE_PROMO_CARD"),
        SMALL_HORIZONTAL_PROMO_CARD("SMALL_HORIZONTAL_PROMO_CARD"),
        SMALL_VERTICAL_PROMO_CARD("SMALL_VERTICAL_PROMO_CARD"),
        SMALL_CAROUSEL_PROMO_CARD("SMALL_CAROUSEL_PROMO_CARD"),
        IMAGE_LED_PROMO_CARD("IMAGE_LED_PROMO_CARD"),
        VIDEO_PACKAGE_PROMO_CARD("VIDEO_PACKAGE_PROMO_CARD"),
        EMPHASISED_PROMO_CARD("EMPHASISED_PROMO_CARD"),
        PORTRAIT_PROMO_CARD("PORTRAIT_PROMO_CARD"),
        HERO_PROMO_CARD("HERO_PROMO_CARD"),
        TEXT_PROMO_CARD("TEXT_PROMO_CARD"),
        BADGE_LED_PROMO_CARD("BADGE_LED_PROMO_CARD"),
        HIGHLIGHTED_PROMO_CARD("HIGHLIGHTED_PROMO_CARD"),
        SQUARE_PROMO_CARD("SQUARE_PROMO_CARD"),
        SQUARE_TEXT_OVER_IMAGE_PROMO_CARD("SQUARE_TEXT_OVER_IMAGE_PROMO_CARD"),
        IMPACTFUL_TEXT_PROMO_CARD("IMPACTFUL_TEXT_PROMO_CARD")
    }

}
