/*
 * Derives the parts of a content card from a StoryPromo: click intents, badges, image, timestamp
 * kind, layout, theme and id. Badges are split in two. The ordered badge is the first
 * OrderedBadge, and the primary badge is the first badge of any other type. A missing badge list
 * or a missing match falls back to an empty ContentCardBadge. The timestamp kind depends on the
 * card style.
 */
package uk.co.quarator.rubik.plugin.cell.contentcard.mapper

import androidx.annotation.StyleRes

import timber.log.Timber

import uk.co.quarator.rubik.common.toDurationText
import uk.co.quarator.rubik.plugin.cell.ItemClickIntent
import uk.co.quarator.rubik.plugin.cell.contentcard.model.ContentCardBadge
import uk.co.quarator.rubik.plugin.cell.contentcard.model.Image
import uk.co.quarator.rubik.plugin.cell.contentcard.model.LastUpdated
import uk.co.quarator.rubik.uiaction.Action
import uk.co.quarator.rubik.usecases.model.AudioBadge
import uk.co.quarator.rubik.usecases.model.Badge
import uk.co.quarator.rubik.usecases.model.GalleryBadge
import uk.co.quarator.rubik.usecases.model.ImageSource
import uk.co.quarator.rubik.usecases.model.LiveBadge
import uk.co.quarator.rubik.usecases.model.OrderedBadge
import uk.co.quarator.rubik.usecases.model.StoryPromo
import uk.co.quarator.rubik.usecases.model.StoryPromo.Style.*
import uk.co.quarator.rubik.usecases.model.VideoBadge

fun StoryPromo.cardIntent() = ItemClickIntent(Action.CARD, link)

fun StoryPromo.createBadge(): ContentCardBadge {
    return this.badges?.primaryBadge() ?: ContentCardBadge()
}

fun StoryPromo.createImage(): Image? = this.image?.source?.toImage()

fun StoryPromo.createOrderedBadge(): ContentCardBadge {
    return this.badges?.orderedBadge() ?: ContentCardBadge()
}

/**
 * Example: with updated set, a SMALL_VERTICAL_PROMO_CARD gives ShortTimestamp, a LARGE_PROMO_CARD
 * gives LongTimestamp and a GALLERY_PROMO_CARD gives NoTimestamp. If updated is null, the let body
 * is skipped and the final return gives NoTimestamp.
 */
fun StoryPromo.lastUpdated(): LastUpdated {
    updated?.toLong()?.let { dateTime ->
        return when (this.style) {
            EMPHASISED_PROMO_CARD -> {
                Timber.w("-Old- Content card module received an Emphasized promo card style. Please use content card chrysalis to handle emphasized promo cards. Returning no timestamp.")
                LastUpdated.NoTimestamp
            }
            TEXT_ONLY_CARD, GALLERY_PROMO_CARD -> LastUpdated.NoTimestamp
            LARGE_PROMO_CARD, VIDEO_PACKAGE_PROMO_CARD -> LastUpdated.LongTimestamp(dateTime, languageCode)
            SMALL_CAROUSEL_PROMO_CARD, SMALL_HORIZONTAL_PROMO_CARD,
            SMALL_VERTICAL_PROMO_CARD, IMAGE_LED_PROMO_CARD -> LastUpdated.ShortTimestamp(dateTime, languageCode)
        }
    }
    return LastUpdated.NoTimestamp
}

fun StoryPromo.layout(): Int = this.style.toLayoutRes()

fun StoryPromo.linkIntent() = topic?.link?.let {
    ItemClickIntent(Action.CARD_TOPIC, it)
}

@StyleRes
fun StoryPromo.theme(): Int = this.style.toThemeRes(this.badges.orEmpty())

/**
 * Requires at least one destination, because first() throws on an empty list.
 */
fun StoryPromo.uniqueId() = this.link.destinations.first().id

private fun ImageSource.toImage(): Image = Image(url, aspectRatio)

/**
 * Zero or negative durations give null, so the badge shows no text.
 */
private fun formatDuration(duration: Long): String? = if (duration > 0) {
    duration.toDurationText()
} else {
    null
}

private fun List<Badge>.orderedBadge(): ContentCardBadge {
    val orderedBadge = this.filterIsInstance<OrderedBadge>().firstOrNull()
    return orderedBadge?.let {
        ContentCardBadge(0, text = it.text)
    } ?: ContentCardBadge()
}

private fun List<Badge>.primaryBadge(): ContentCardBadge {
    // Video and audio badges show their formatted duration, or null when it is absent or not
    // positive. Live and gallery badges show their own text. Any other type, or a list holding
    // only ordered badges, gives an empty badge.
    return when (val primaryBadge = this.filterNot { lastUpdated ->
        lastUpdated is OrderedBadge
    }.firstOrNull()) {
        is VideoBadge -> ContentCardBadge(
            0,
            text = primaryBadge.duration?.let { formatDuration(duration = it) }
        )
        is AudioBadge -> ContentCardBadge(
            0,
            text = primaryBadge.duration?.let { formatDuration(duration = it) }
        )
        is LiveBadge -> ContentCardBadge(0, text = primaryBadge.text)
        is GalleryBadge -> ContentCardBadge(0, text = primaryBadge.text)
        else -> ContentCardBadge()
    }
}
