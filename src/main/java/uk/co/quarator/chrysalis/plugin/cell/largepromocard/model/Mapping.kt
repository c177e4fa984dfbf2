/*
 * Turns a LargePromoCard and its badge list into a LargePromoCardViewModel. A missing timestamp,
 * image or badge gives a fallback value or null rather than an error.
 */
package uk.co.quarator.chrysalis.plugin.cell.largepromocard.model

import timber.log.Timber
import uk.co.quarator.chrysalis.plugin.cell.contentcardchrysalis.R
import uk.co.quarator.chrysalis.plugin.cell.model.Image
import uk.co.quarator.chrysalis.plugin.cell.model.MediaBadge
import uk.co.quarator.nswapps.rubikcontent.promos.LargePromoCard
import uk.co.quarator.rubik.common.formatAccessibleElapsedTime
import uk.co.quarator.rubik.common.toDurationText
import uk.co.quarator.rubik.content.badge.AudioBadge
import uk.co.quarator.rubik.content.badge.Badge
import uk.co.quarator.rubik.content.badge.OrderedBadge
import uk.co.quarator.rubik.content.badge.VideoBadge
import uk.co.quarator.rubik.content.sizing.NoWidthMethod
import uk.co.quarator.rubik.plugin.cell.PluginItemEvent
import uk.co.quarator.rubik.rubiktime.LastUpdated
import uk.co.quarator.rubik.uiaction.Action

/**
 * Only positive durations get a label: 0 gives null, and 90 gives the output of toDurationText.
 */
private fun formatDuration(duration: Long) = if (duration > 0) duration.toDurationText() else null

/**
 * Takes the first content-layer BreakingBadge and ignores any later ones.
 */
fun List<Badge>.toBreakingBadge(): BreakingBadge? =
    filterIsInstance<uk.co.quarator.nswapps.rubikcontent.BreakingBadge>().firstOrNull()
        ?.let { BreakingBadge(it.text) }

fun LargePromoCard.toLargePromoCellViewModel(): LargePromoCardViewModel {
    // A null updated value gives LastUpdated.NoTimestamp.
    val lastUpdated = this.updated?.toLong()
        ?.let { LastUpdated.LongTimestamp(it, languageCode) }
        ?: LastUpdated.NoTimestamp

    // With no image source, promoImage is null. The alt text comes from the image metadata,
    // separate from the source.
    val promoImage =
        image?.source?.let { Image(it.url, it.aspectRatio, altText = image?.metadata?.altText) }
    return LargePromoCardViewModel(
        title = text,
        image = promoImage,
        lastUpdated = lastUpdated,
        clickEvent = PluginItemEvent.ItemClickEvent(Action.CARD, this.link),
        imageSizingMethod = this.image?.source?.sizingMethod ?: NoWidthMethod,
        mediaBadge = this.badges.toMediaBadge(),
        liveBadge = this.badges.toLiveBadge(),
        breakingBadge = this.badges.toBreakingBadge(),
        read = this.isRead
    )
}

/**
 * Removes OrderedBadge and LiveBadge, then looks only at the first remaining badge. For example,
 * [OrderedBadge, VideoBadge] gives a VideoBadge. If the first remaining badge is any other type,
 * the result is null even when a later one is audio. A null duration leaves both the label and the
 * accessible text null. A zero duration drops only the label.
 */
fun List<Badge>.toMediaBadge(): MediaBadge? = when (val badge =
    this.filterNot { it is OrderedBadge || it is uk.co.quarator.rubik.content.badge.LiveBadge }.firstOrNull()) {
    is AudioBadge -> MediaBadge.AudioBadge(
        badge.duration?.let(::formatDuration),
        R.drawable.ic_audio_badge_small,
        badge.duration?.let { it.formatAccessibleElapsedTime() }
    )
    is VideoBadge -> MediaBadge.VideoBadge(
        badge.duration?.let(::formatDuration),
        R.drawable.ic_video_badge_small,
        badge.duration?.let { it.formatAccessibleElapsedTime() }
    )
    else -> {
        Timber.d("Badge Model: $badge currently not supported by large promo card. Returning null")
        null
    }
}

/**
 * Maps the first content LiveBadge to the local LiveBadge, keeping its text.
 */
fun List<Badge>.toLiveBadge(): LiveBadge? =
    filterIsInstance<uk.co.quarator.rubik.content.badge.LiveBadge>().firstOrNull()
        ?.let { LiveBadge(it.text) }
