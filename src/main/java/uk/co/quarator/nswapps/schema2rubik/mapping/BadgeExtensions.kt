package uk.co.quarator.nswapps.schema2rubik.mapping

import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.badges.AudioBadge
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.badges.Badge
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.badges.BreakingBadge
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.badges.GalleryBadge
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.badges.LiveBadge
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.badges.OrderedBadge
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.badges.VideoBadge
import uk.co.quarator.rubik.content.badge.Badge as RubikBadge

/**
 * Each badge keeps its kind and text; media badges carry their length in milliseconds (null when
 * absent or, for audio, not a valid ISO-8601 duration).
 */
internal fun Badge.toEntity(): RubikBadge = when (this) {
    is AudioBadge -> uk.co.quarator.rubik.content.badge.AudioBadge(durationMillis?.inWholeMilliseconds)
    is VideoBadge -> uk.co.quarator.rubik.content.badge.VideoBadge(duration)
    is LiveBadge -> uk.co.quarator.rubik.content.badge.LiveBadge(text)
    is OrderedBadge -> uk.co.quarator.rubik.content.badge.OrderedBadge(text)
    is GalleryBadge -> uk.co.quarator.rubik.content.badge.GalleryBadge(text)
    is BreakingBadge -> uk.co.quarator.nswapps.rubikcontent.BreakingBadge(text)
}
