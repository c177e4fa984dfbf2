package uk.co.quarator.rubik.content.promo

import kotlinx.parcelize.Parcelize
import uk.co.quarator.rubik.content.Image
import uk.co.quarator.rubik.content.Topic
import uk.co.quarator.rubik.content.badge.Badge
import uk.co.quarator.rubik.content.link.Link

/**
 * A promo card of a style this version does not know; it keeps the promo's fields.
 */
@Parcelize
data class UnsupportedPromoCard(
    override val text: String,
    override val link: Link,
    val subtext: String?,
    val attribution: Topic?,
    override val image: Image?,
    override val badges: List<Badge>,
    val uasToken: String?
) : PromoCard
