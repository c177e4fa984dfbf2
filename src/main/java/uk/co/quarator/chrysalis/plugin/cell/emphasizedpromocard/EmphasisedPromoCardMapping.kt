/*
 * Maps an EmphasizedPromoCard content item into the EmphasisedPromoCardViewModel that the card
 * presenter binds. The badge list is split into at most one top badge (ordered or live) and one
 * bottom badge (audio or video with durations), the image source and alt text are copied, a
 * missing update time becomes NoTimestamp, and a click becomes a CARD item event carrying the
 * card's link. JvmName sets the Java-facing class name for these top-level functions.
 */
@file:JvmName("EmphasisedPromoCardMapping")

package uk.co.quarator.chrysalis.plugin.cell.emphasizedpromocard

import timber.log.Timber
import uk.co.quarator.chrysalis.plugin.cell.emphasizedpromocard.model.EmphasisedPromoCardViewModel
import uk.co.quarator.chrysalis.plugin.cell.emphasizedpromocard.model.EmphasizedBadges
import uk.co.quarator.chrysalis.plugin.cell.emphasizedpromocard.model.EmphasizedBottomBadge
import uk.co.quarator.chrysalis.plugin.cell.emphasizedpromocard.model.EmphasizedTopBadge
import uk.co.quarator.chrysalis.plugin.cell.emphasizedpromocard.model.Image
import uk.co.quarator.nswapps.rubikcontent.promos.EmphasizedPromoCard
import uk.co.quarator.rubik.common.formatAccessibleElapsedTime
import uk.co.quarator.rubik.common.toDurationText
import uk.co.quarator.rubik.content.badge.AudioBadge
import uk.co.quarator.rubik.content.badge.Badge
import uk.co.quarator.rubik.content.badge.LiveBadge
import uk.co.quarator.rubik.content.badge.OrderedBadge
import uk.co.quarator.rubik.content.badge.VideoBadge
import uk.co.quarator.rubik.content.sizing.NoWidthMethod
import uk.co.quarator.rubik.plugin.cell.PluginItemEvent
import uk.co.quarator.rubik.rubiktime.LastUpdated
import uk.co.quarator.rubik.uiaction.Action

/**
 * A null or empty list counts as not live.
 */
internal fun hasLiveBadge(badges: List<Badge>?): Boolean =
    badges?.filterIsInstance<LiveBadge>()?.isNotEmpty() ?: false

// Only positive durations are shown
internal fun formatElapsedTime(duration: Long): String? {
    // For example 0 or -5 gives null, so the bottom badge shows no text, while 90 is passed to
    // toDurationText.
    return if (duration > 0) duration.toDurationText() else null
}

internal fun List<Badge>?.toEmphasizedBadges(): EmphasizedBadges {
    // Only the first ordered or live badge in list order is used; with [Ordered, Live] the top
    // badge is Ordered, yet isLive is still true.
    val topBadge = this?.find { it is OrderedBadge || it is LiveBadge }.run {
        when (this) {
            is OrderedBadge -> EmphasizedTopBadge.OrderedBadge(text)
            is LiveBadge -> EmphasizedTopBadge.LiveBadge(text)
            else -> null
        }
    }

    // The first badge that is neither ordered nor live becomes the bottom badge; if it is not
    // audio or video the result is null and logged, and later badges are not tried.
    val bottomBadge = this?.find { it !is OrderedBadge && it !is LiveBadge }?.let { badge ->
        when (badge) {
            is AudioBadge -> {
                // A null duration leaves both texts null; a non-positive one gives null text but
                // still formats the accessible duration.
                val formattedDuration = badge.duration?.let { formatElapsedTime(it) }
                val accessibleDuration = badge.duration?.formatAccessibleElapsedTime()
                EmphasizedBottomBadge.Audio(
                    text = formattedDuration,
                    accessibleDuration = accessibleDuration,
                )
            }

            is VideoBadge -> {
                val formattedDuration = badge.duration?.let { formatElapsedTime(it) }
                val accessibleDuration = badge.duration?.formatAccessibleElapsedTime()
                EmphasizedBottomBadge.Video(
                    text = formattedDuration,
                    accessibleDuration = accessibleDuration,
                )
            }

            else -> null.also {
                Timber.e("This badge type is not supported ${badge.javaClass.simpleName}")
            }
        }
    }

    return EmphasizedBadges(topBadge, bottomBadge)
}

/**
 * A null image source drops the whole image, alt text included, and the sizing falls back to
 * NoWidthMethod; updated is converted with toLong and paired with the card's languageCode.
 */
internal fun EmphasizedPromoCard.toEmphasisedViewModel(): EmphasisedPromoCardViewModel {
    return EmphasisedPromoCardViewModel(
        badges = badges.toEmphasizedBadges(),
        title = text,
        image = image?.source?.let { source ->
            Image(
                url = source.url,
                aspectRatio = source.aspectRatio,
                altText = image?.metadata?.altText,
            )
        },
        lastUpdated = updated?.let { timestamp ->
            LastUpdated.LongTimestamp(
                time = timestamp.toLong(),
                languageCode = languageCode,
            )
        } ?: LastUpdated.NoTimestamp,
        action = PluginItemEvent.ItemClickEvent(
            action = Action.CARD,
            payload = link,
        ),
        imageSizingMethod = image?.source?.sizingMethod ?: NoWidthMethod,
        isLive = hasLiveBadge(badges),
        isRead = isRead,
    )
}
