package uk.co.quarator.nswapps.rubikcontent.promos

import kotlinx.parcelize.Parcelize
import uk.co.quarator.rubik.content.Image
import uk.co.quarator.rubik.content.badge.Badge
import uk.co.quarator.rubik.content.link.Link
import uk.co.quarator.rubik.content.promo.PromoCard

/**
 * An emphasised promo card (picture behind a bold headline). [updated] is in epoch milliseconds;
 * [isRead] once the user has opened it.
 */
@Parcelize
data class EmphasizedPromoCard(
    val languageCode: String,
    val updated: Long?,
    override val text: String,
    override val link: Link,
    override val image: Image?,
    override val badges: List<Badge>,
    val isRead: Boolean
) : PromoCard
