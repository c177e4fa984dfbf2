/*
 * Converts promo card content and its badges into plugin display models. The entry point,
 * toSmallHorizontalViewModel, picks the first media badge and the first live badge from the card's
 * badges. It pairs the update timestamp with the card's language code and fills the view model
 * together with a card-click event.
 */
package uk.co.quarator.chrysalis.plugin.cell.smallhorizontalpromocard.model

import uk.co.quarator.chrysalis.plugin.cell.contentcardchrysalis.R
import uk.co.quarator.chrysalis.plugin.cell.model.Image
import uk.co.quarator.chrysalis.plugin.cell.model.LiveBadge
import uk.co.quarator.chrysalis.plugin.cell.model.MediaBadge
import uk.co.quarator.nswapps.rubikcontent.promos.SmallHorizontalPromoCard
import uk.co.quarator.rubik.common.formatAccessibleElapsedTime
import uk.co.quarator.rubik.common.toDurationText
import uk.co.quarator.rubik.content.badge.AudioBadge
import uk.co.quarator.rubik.content.badge.Badge
import uk.co.quarator.rubik.content.badge.VideoBadge
import uk.co.quarator.rubik.content.sizing.ImageSizingMethod
import uk.co.quarator.rubik.content.sizing.NoWidthMethod
import uk.co.quarator.rubik.plugin.cell.PluginItemEvent
import uk.co.quarator.rubik.rubiktime.LastUpdated
import uk.co.quarator.rubik.uiaction.Action

/**
 * A null timestamp maps to NoTimestamp rather than null, so callers always receive a LastUpdated.
 */
fun Long?.toLastUpdated(languageCode: String): LastUpdated =
    this?.let { LastUpdated.LongTimestamp(it, languageCode) } ?: LastUpdated.NoTimestamp

/**
 * Only the first content-layer LiveBadge is used, and its text is copied into the plugin's own
 * LiveBadge type. Null means the list has none.
 */
fun List<Badge>.toLiveBadge(): LiveBadge? = this.filterIsInstance<uk.co.quarator.rubik.content.badge.LiveBadge>().firstOrNull()?.let {
    LiveBadge(it.text)
}

/**
 * Takes whichever audio or video badge comes first in list order, so [AudioBadge, VideoBadge]
 * yields an audio media badge; other badge types are skipped.
 */
fun List<Badge>.toMediaBadge(): MediaBadge? = when (val badge = this.find { it is AudioBadge || it is VideoBadge }) {
    is VideoBadge -> badge.toMediaBadge()
    is AudioBadge -> badge.toMediaBadge()
    else -> null
}

/**
 * Visible duration text is dropped for non-positive durations, but accessible text is still
 * produced whenever the duration is non-null. A duration of 0 therefore gives no label but still a
 * spoken elapsed time.
 */
fun VideoBadge.toMediaBadge(): MediaBadge = MediaBadge.VideoBadge(
    duration?.formatDurationOrNull(),
    R.drawable.ic_video_badge_small,
    duration?.let { it.formatAccessibleElapsedTime() }
)

fun AudioBadge.toMediaBadge(): MediaBadge = MediaBadge.AudioBadge(
    duration?.formatDurationOrNull(),
    R.drawable.ic_audio_badge_small_grey,
    duration?.let { it.formatAccessibleElapsedTime() }
)

/**
 * Guards against zero and negative durations: for example, 0 returns null instead of formatted
 * text.
 */
private fun Long.formatDurationOrNull(): String? =
    if (this > 0) toDurationText() else null

fun uk.co.quarator.rubik.content.Image.toModel(): Image =
    Image(source.url, source.aspectRatio, altText = metadata?.altText)

fun SmallHorizontalPromoCard.toSmallHorizontalViewModel(): SmallHorizontalPromoCardViewModel {
    // Falls back to NoWidthMethod when the image, its source or its sizing method is missing.
    val sizingMethod: ImageSizingMethod = (image?.source?.sizingMethod ?: NoWidthMethod)
    val onClick = PluginItemEvent.ItemClickEvent(Action.CARD, link)
    val mediaBadge = badges.toMediaBadge()
    val liveBadge = badges.toLiveBadge()
    val last = updated.toLastUpdated(languageCode)
    return SmallHorizontalPromoCardViewModel(
        title = text,
        image = image?.toModel(),
        updated = last,
        onClick = onClick,
        imageSizingMethod = sizingMethod,
        mediaBadge = mediaBadge,
        liveBadge = liveBadge,
        haveSeen = isRead
    )
}
