/*
 * Maps each schema badge subtype to its business counterpart, dropping the brand and keeping only
 * the text or the Duration. The when has no else branch, so it covers every subtype of the schema
 * badge type, and a new subtype needs a branch here before this compiles.
 */
package uk.co.quarator.nswapps.ablmodel.mappings.schema2business

import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.Badge
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.badges.AudioBadge
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.badges.BreakingBadge
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.badges.GalleryBadge
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.badges.OrderedBadge
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.badges.LiveBadge
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.badges.VideoBadge
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.badges.Badge as SchemaBadge

class BadgesMapper {
    fun map(badge: SchemaBadge): Badge = when (badge) {
        is LiveBadge -> Badge.LiveBadge(badge.text)
        is BreakingBadge -> Badge.BreakingBadge(badge.text)
        is VideoBadge -> Badge.VideoBadge(badge.durationMillis)
        is AudioBadge -> Badge.AudioBadge(badge.durationMillis)
        is GalleryBadge -> Badge.GalleryBadge(badge.text)
        is OrderedBadge -> Badge.OrderedBadge(badge.text)
    }

    /**
     * A null list stays null, an empty list maps to an empty list, and the order of badges is
     * kept.
     */
    fun mapOptional(badges: List<SchemaBadge>?): List<Badge>? = badges?.map { map(it) }
}
