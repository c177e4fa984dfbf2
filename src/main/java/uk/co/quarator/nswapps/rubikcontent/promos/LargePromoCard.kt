package uk.co.quarator.nswapps.rubikcontent.promos

import kotlinx.parcelize.Parcelize
import uk.co.quarator.rubik.content.Image
import uk.co.quarator.rubik.content.Topic
import uk.co.quarator.rubik.content.badge.Badge
import uk.co.quarator.rubik.content.link.Link
import uk.co.quarator.rubik.content.promo.PromoCard

/**
 * A large promo card (picture above the headline). [updated] is in epoch milliseconds; [isRead] once the user has opened it.
 */
@Parcelize
data class LargePromoCard(
    val languageCode: String,
    val updated: Long?,
    override val text: String,
    override val link: Link,
    val subtext: String?,
    val attribution: Topic?,
    override val image: Image?,
    override val badges: List<Badge>,
    val uasToken: String?,
    val isRead: Boolean
) : PromoCard
