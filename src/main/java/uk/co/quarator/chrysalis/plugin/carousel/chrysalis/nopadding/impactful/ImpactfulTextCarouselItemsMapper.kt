/*
 * Turns dated promo cards into an impactful-text carousel view model, one item per card, each with
 * a title, optional media and live badges, a click event and a last-updated value. The list
 * extension is the entry point; the badge helpers pick at most one badge of each kind from a
 * card's badges, and the duration formatter sits beneath the audio and video mappers.
 */
package uk.co.quarator.chrysalis.plugin.carousel.chrysalis.nopadding.impactful

import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.nopadding.items.NoPaddingCarouselItem
import uk.co.quarator.chrysalis.plugin.cell.model.LiveBadge as PluginLiveBadge
import uk.co.quarator.chrysalis.plugin.cell.model.MediaBadge as PluginMediaBadge
import uk.co.quarator.rubik.common.formatAccessibleElapsedTime
import uk.co.quarator.rubik.common.formatElapsedTime
import uk.co.quarator.rubik.content.TrackedEvent
import uk.co.quarator.rubik.content.badge.AudioBadge
import uk.co.quarator.rubik.content.badge.Badge
import uk.co.quarator.rubik.content.badge.LiveBadge
import uk.co.quarator.rubik.content.badge.VideoBadge
import uk.co.quarator.rubik.content.promo.DatedPromoCard
import uk.co.quarator.rubik.plugin.cell.PluginItemEvent
import uk.co.quarator.rubik.rubiktime.LastUpdated
import uk.co.quarator.rubik.uiaction.Action

fun List<DatedPromoCard>.toImpactfulTextCarouselItem(trackedEvents: List<TrackedEvent>?): ImpactfulCarouselViewModel =
        ImpactfulCarouselViewModel(
                items = map {
                    // A null updated value gives NoTimestamp; otherwise it becomes a LongTimestamp
                    // through toLong, paired with the card's language code.
                    NoPaddingCarouselItem.ImpactfulTextCarouselItem(
                            title = it.text,
                            mediaBadge = it.badges.toMediaBadge(),
                            liveBadge = it.badges.toLiveBadge(),
                            onClick = PluginItemEvent.ItemClickEvent(Action.CARD, it.link),
                            updated = it.updated?.let { updated ->
                                LastUpdated.LongTimestamp(updated.toLong(), it.languageCode)
                            } ?: LastUpdated.NoTimestamp
                    )
                },
                trackedEvents = trackedEvents ?: emptyList()
        )

/**
 * Only the first LiveBadge in the list is used, and its text is copied; a list with none gives
 * null.
 */
fun List<Badge>.toLiveBadge() = filterIsInstance<LiveBadge>()
        .firstOrNull()
        ?.let { PluginLiveBadge(text = it.text) }

fun List<Badge>.toMediaBadge(): PluginMediaBadge? {
    // The first audio or video badge wins, so [VideoBadge, AudioBadge] maps to a video badge and
    // [AudioBadge, VideoBadge] to an audio one.
    val badge = firstOrNull { it is AudioBadge || it is VideoBadge } ?: return null
    return when (badge) {
        is AudioBadge -> badge.toMediaBadge()
        is VideoBadge -> badge.toMediaBadge()
        else -> null
    }
}

/**
 * Progress is always -1 here, and a null duration leaves both time fields null.
 */
fun VideoBadge.toMediaBadge(): PluginMediaBadge = PluginMediaBadge.VideoBadge(
        timeRemaining = duration?.formatElapsedTimeOrNull(),
        progress = -1,
        accessibleTimeRemaining = duration?.formatAccessibleElapsedTime())

/**
 * The visible time goes through the positivity check below, but the accessible text does not, so a
 * zero duration gives null timeRemaining yet still gets formatAccessibleElapsedTime.
 */
fun AudioBadge.toMediaBadge(): PluginMediaBadge = PluginMediaBadge.AudioBadge(
        timeRemaining = duration?.formatElapsedTimeOrNull(),
        progress = -1,
        accessibleTimeRemaining = duration?.formatAccessibleElapsedTime())

/**
 * Returns null unless the value is above zero, so 0 and -5 give null and 90 gives
 * formatElapsedTime's result.
 */
fun Long.formatElapsedTimeOrNull(): String? {
    if (this > 0) {
        return formatElapsedTime()
    }
    return null
}
