/*
 * Converts schema brands and badges into their rubik counterparts. The general badge mapper picks
 * the matching typed mapper by runtime type. Each typed mapper turns the brand into its string
 * value and copies the badge's text or duration.
 */
package uk.co.quarator.android.followedtopics.rubik.mapping

import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.Brand
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.badges.AudioBadge
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.badges.BreakingBadge
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.badges.GalleryBadge
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.badges.LiveBadge
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.badges.OrderedBadge
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.badges.VideoBadge
import uk.co.quarator.rubik.content.badge.Badge
import uk.co.quarator.rubik.content.badge.UnsupportedBadge

internal fun Brand.toEntity(): String = value

/**
 * The smart cast in each branch makes the call resolve to the more specific extension below rather
 * than recursing into this one, and a badge type not listed maps to UnsupportedBadge instead of
 * failing.
 */
internal fun uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.badges.Badge.toEntity(): Badge {
    return when (this) {
        is AudioBadge -> toEntity()
        is GalleryBadge -> toEntity()
        is LiveBadge -> toEntity()
        is OrderedBadge -> toEntity()
        is VideoBadge -> toEntity()
        is BreakingBadge -> toEntity()
        else -> UnsupportedBadge
    }
}

/**
 * The optional duration becomes a whole number of milliseconds, dropping any fraction, and stays
 * null when absent; VideoBadge below does the same.
 */
internal fun AudioBadge.toEntity(): uk.co.quarator.rubik.content.badge.AudioBadge {
    return uk.co.quarator.rubik.content.badge.AudioBadge(
        brand.toEntity(), durationMillis?.inWholeMilliseconds
    )
}

internal fun VideoBadge.toEntity(): uk.co.quarator.rubik.content.badge.VideoBadge {
    return uk.co.quarator.rubik.content.badge.VideoBadge(
        brand.toEntity(), durationMillis?.inWholeMilliseconds
    )
}

internal fun GalleryBadge.toEntity(): uk.co.quarator.rubik.content.badge.GalleryBadge {
    return uk.co.quarator.rubik.content.badge.GalleryBadge(brand.toEntity(), text)
}

internal fun LiveBadge.toEntity(): uk.co.quarator.rubik.content.badge.LiveBadge {
    return uk.co.quarator.rubik.content.badge.LiveBadge(brand.toEntity(), text)
}

internal fun OrderedBadge.toEntity(): uk.co.quarator.rubik.content.badge.OrderedBadge {
    return uk.co.quarator.rubik.content.badge.OrderedBadge(brand.toEntity(), text)
}

internal fun BreakingBadge.toEntity(): BreakingBadgeEntity {
    return BreakingBadgeEntity(brand.toEntity(), text)
}
