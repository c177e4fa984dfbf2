package uk.co.quarator.nswapps.rubikcontent.promos

import kotlinx.parcelize.Parcelize
import uk.co.quarator.rubik.content.Image
import uk.co.quarator.rubik.content.Topic
import uk.co.quarator.rubik.content.badge.Badge
import uk.co.quarator.rubik.content.link.Link
import uk.co.quarator.rubik.content.promo.PromoCard

/**
 * A promo card in portrait form (tall picture, headline over it).
 */
@Parcelize
data class PortraitPromoCard(
    override val text: String,
    override val link: Link,
    val subtext: String?,
    val attribution: Topic?,
    override val image: Image?,
    override val badges: List<Badge>,
    val uasToken: String?
) : PromoCard
