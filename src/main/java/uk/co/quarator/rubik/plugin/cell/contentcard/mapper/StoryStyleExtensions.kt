/*
 * Maps a story promo style to the layout resource and the theme style used to draw a content card.
 * toLayoutRes picks one layout per style. toThemeRes picks a theme, and for the large, horizontal
 * and vertical families it hands off to pickThemeForBadges, which checks the card's badges in a
 * fixed order. Several styles share resources, so changing one entry can affect more than one card
 * style.
 */
package uk.co.quarator.rubik.plugin.cell.contentcard.mapper

import androidx.annotation.StyleRes
import timber.log.Timber
import uk.co.quarator.rubik.plugin.cell.contentcard.R
import uk.co.quarator.rubik.usecases.model.AudioBadge
import uk.co.quarator.rubik.usecases.model.Badge
import uk.co.quarator.rubik.usecases.model.StoryPromo
import uk.co.quarator.rubik.usecases.model.StoryPromo.Style.*
import uk.co.quarator.rubik.usecases.model.VideoBadge

internal fun StoryPromo.Style.toLayoutRes(): Int = when (this) {
    LARGE_PROMO_CARD -> R.layout.large_promo_card
    SMALL_HORIZONTAL_PROMO_CARD -> R.layout.small_horizontal_promo_card
    SMALL_VERTICAL_PROMO_CARD -> R.layout.small_vertical_promo_card
    EMPHASISED_PROMO_CARD -> {
        // Emphasised cards are handled elsewhere, so no layout is returned here
        Timber.w("-Old- Content card module received an Emphasized promo card style. Please use content card chrysalis to handle emphasized promo cards. Returning no layout. -1")
        -1
    }
    IMAGE_LED_PROMO_CARD -> R.layout.image_led_promo_card
    // The carousel style reuses the small vertical layout, and toThemeRes also gives it the
    // vertical theme family.
    SMALL_CAROUSEL_PROMO_CARD -> R.layout.small_vertical_promo_card
    VIDEO_PACKAGE_PROMO_CARD -> R.layout.video_package_promo_card
    GALLERY_PROMO_CARD -> TODO("GALAXY-1550 Oops! Unsupported style!!!")
    TEXT_ONLY_CARD -> R.layout.carousel_item_text
}

@StyleRes
internal fun StoryPromo.Style.toThemeRes(badges: List<Badge>): Int = when (this) {
    // Each of these three families passes a base, an audio and a video variant, and the badge list
    // picks which one applies.
    LARGE_PROMO_CARD -> badges.pickThemeForBadges(
        R.style.CubitTheme_Large_Bold,
        R.style.CubitTheme_Large_Audio,
        R.style.CubitTheme_Large_Video
    )
    // Text-only cards share the horizontal themes even though their layout is carousel_item_text.
    SMALL_HORIZONTAL_PROMO_CARD, TEXT_ONLY_CARD -> badges.pickThemeForBadges(
        R.style.CubitTheme_Horizontal_Bold,
        R.style.CubitTheme_Horizontal_Audio,
        R.style.CubitTheme_Horizontal_Video
    )
    SMALL_VERTICAL_PROMO_CARD, SMALL_CAROUSEL_PROMO_CARD -> badges.pickThemeForBadges(
        R.style.CubitTheme_Vertical_Bold,
        R.style.CubitTheme_Vertical_Audio,
        R.style.CubitTheme_Vertical_Video
    )
    VIDEO_PACKAGE_PROMO_CARD -> R.style.CubitTheme_VideoPackage

    IMAGE_LED_PROMO_CARD, GALLERY_PROMO_CARD -> R.style.CubitTheme_Large_ImageLed
    EMPHASISED_PROMO_CARD -> -1
}

/**
 * The checks run in order, so a list holding both an AudioBadge and a VideoBadge gets the audio
 * theme, while an empty list or one with neither gets the base theme.
 */
@StyleRes
private fun List<Badge>.pickThemeForBadges(
    @StyleRes base: Int,
    @StyleRes audio: Int,
    @StyleRes video: Int
): Int = when {
    hasAudioBadge() -> audio
    hasVideoBadge() -> video
    else -> base
}

/**
 * The any call returns false for an empty list.
 */
private fun List<Badge>.hasAudioBadge() = any { it is AudioBadge }

private fun List<Badge>.hasVideoBadge() = any { it is VideoBadge }
