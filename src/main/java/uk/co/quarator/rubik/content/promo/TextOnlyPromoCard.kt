package uk.co.quarator.rubik.content.promo

import kotlinx.parcelize.Parcelize
import uk.co.quarator.rubik.content.Image
import uk.co.quarator.rubik.content.Topic
import uk.co.quarator.rubik.content.badge.Badge
import uk.co.quarator.rubik.content.link.Link

/**
 * A promo card of text only (its picture, if any, is not shown).
 */
@Parcelize
data class TextOnlyPromoCard(
    override val text: String,
    override val link: Link,
    val subtext: String?,
    val attribution: Topic?,
    override val image: Image?,
    override val badges: List<Badge>,
    val uasToken: String?
) : PromoCard
