/*
 * Maps promo cards into the view model for the vertical video carousel. Each card becomes one
 * item, in the same order. Every item holds the card text, a click event built from the card link,
 * an optional image and a pair of top and bottom badges. Badge mapping picks at most one top badge
 * (ordered or live) and one bottom badge (audio or video), and formats durations for both display
 * and accessibility.
 */
package uk.co.quarator.chrysalis.plugin.carousel.chrysalis.nopadding.verticalvideo

import timber.log.Timber
import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.nopadding.items.NoPaddingCarouselItem
import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.shared.items.Image
import uk.co.quarator.rubik.common.formatAccessibleElapsedTime
import uk.co.quarator.rubik.common.formatElapsedTime
import uk.co.quarator.rubik.content.TrackedEvent
import uk.co.quarator.rubik.content.badge.AudioBadge
import uk.co.quarator.rubik.content.badge.Badge
import uk.co.quarator.rubik.content.badge.LiveBadge
import uk.co.quarator.rubik.content.badge.OrderedBadge
import uk.co.quarator.rubik.content.badge.VideoBadge
import uk.co.quarator.rubik.content.promo.PromoCard
import uk.co.quarator.rubik.plugin.cell.PluginItemEvent
import uk.co.quarator.rubik.uiaction.Action

internal fun Long.formatDuration(): String? {
    // Zero or negative durations give null, so no duration label is shown for them.
    return if (this > 0) formatElapsedTime() else null
}

/**
 * A null badge list yields VerticalVideoBadges with both sides null.
 */
internal fun List<Badge>?.toVerticalVideoBadges(): VerticalVideoBadges {
    // The top badge is the first ordered or live badge in list order; any later ones are ignored.
    val topBadge = this?.firstOrNull { it is OrderedBadge || it is LiveBadge }
        ?.let { badge ->
            when (badge) {
                is OrderedBadge -> {
                    VerticalVideoTopBadge.OrderedBadge(badge.text)
                }

                is LiveBadge -> {
                    VerticalVideoTopBadge.LiveBadge(badge.text)
                }

                else -> {
                    null
                }
            }
        }

    // The bottom badge is the first badge of any other type, even if it is unsupported. For
    // example, [Live, Other, Video] gives a live top badge and a null bottom badge with an error
    // logged, even though a Video badge follows.
    val bottomBadge = this?.firstOrNull { it !is OrderedBadge && it !is LiveBadge }
        ?.let { badge ->
            when (badge) {
                is AudioBadge -> {
                    // Both labels are null when duration is null. For a duration of 0, the visible
                    // label is null through formatDuration, but the accessible text is still
                    // formatted.
                    VerticalVideoBottomBadge.Audio(
                        badge.duration?.let { it.formatDuration() },
                        badge.duration?.let { it.formatAccessibleElapsedTime() },
                    )
                }

                is VideoBadge -> {
                    VerticalVideoBottomBadge.Video(
                        badge.duration?.let { it.formatDuration() },
                        badge.duration?.let { it.formatAccessibleElapsedTime() },
                    )
                }

                else -> {
                    Timber.e("This badge type is not supported ${badge::class.java.simpleName}")
                    null
                }
            }
        }

    return VerticalVideoBadges(topBadge, bottomBadge)
}

internal fun List<PromoCard>.toVerticalVideoCarouselViewModel(
    trackedEvents: List<TrackedEvent>?,
): VerticalVideoCarouselViewModel? {
    // One item is produced per card, in list order; an empty list gives a model with no items.
    val verticalVideoCarouselItems = map { card ->
        val itemEvent = PluginItemEvent.ItemClickEvent(Action.CARD, card.link)

        val image = card.image?.let { image ->
            Image(
                image.source.url,
                image.source.aspectRatio,
                image.source.sizingMethod,
                image.metadata?.altText,
                image.metadata?.copyrightText,
            )
        }
        val badges = card.badges.toVerticalVideoBadges()

        NoPaddingCarouselItem.VerticalVideoCarouselViewModelItem(
            text = card.text,
            image = image,
            itemEvent = itemEvent,
            badges = badges,
        )
    }

    return VerticalVideoCarouselViewModel(
        items = verticalVideoCarouselItems,
        trackedEvents = trackedEvents.orEmpty(),
    )
}
