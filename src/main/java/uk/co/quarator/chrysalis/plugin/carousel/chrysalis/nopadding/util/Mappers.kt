/*
 * Turns a NoPaddingCarousel into one cell view model by deciding which single carousel style its
 * promo cards fit. Predicates are tried in a fixed order, and the first that accepts the cards
 * picks the mapper, which also receives the carousel's tracked events. A carousel that no
 * predicate accepts is logged as an error, and no cell is produced.
 */
package uk.co.quarator.chrysalis.plugin.carousel.chrysalis.nopadding.util

import timber.log.Timber
import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.nopadding.impactful.toImpactfulTextCarouselItem
import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.nopadding.onwardjourney.toOnwardJourneyCarouselItem
import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.nopadding.smallverticall.toSmallVerticalCarouselItem
import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.nopadding.verticalvideo.toVerticalVideoCarouselViewModel
import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.utils.isForImpactfulTextPromoCarousel
import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.utils.isForOnwardJourneyCarousel
import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.utils.isForVerticalPromoCarousel
import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.utils.isForVerticalVideoCarousel
import uk.co.quarator.rubik.content.carousel.NoPaddingCarousel
import uk.co.quarator.rubik.content.promo.DatedPromoCard
import uk.co.quarator.rubik.content.promo.PromoCard
import uk.co.quarator.rubik.plugin.cell.CellViewModel

fun NoPaddingCarousel.toNoPaddingCarouselViewModel(): CellViewModel? {
    // Items that are not PromoCard are dropped before any predicate sees them, so they never
    // influence which style is chosen.
    val promoCards = items.filterIsInstance<PromoCard>()
    // Order matters: if a card list satisfies more than one predicate, the earlier branch wins.
    // For example, cards accepted by both the vertical video check and the onward journey check
    // become a vertical video carousel.
    return when {
        isForVerticalVideoCarousel(promoCards) -> promoCards.toVerticalVideoCarouselViewModel(
            trackedEvents,
        )

        isForOnwardJourneyCarousel(promoCards) -> toOnwardJourneyCarouselItem(
            promoCards,
            trackedEvents,
        )

        isForVerticalPromoCarousel(promoCards) -> toSmallVerticalCarouselItem(
            promoCards,
            trackedEvents,
        )

        isForImpactfulTextPromoCarousel(promoCards) -> {
            // This branch filters the original items again rather than reusing promoCards, so only
            // DatedPromoCard instances reach the impactful text mapper.
            val datedPromoCards = items.filterIsInstance<DatedPromoCard>()
            toImpactfulTextCarouselItem(
                datedPromoCards,
                trackedEvents,
            )
        }

        else -> {
            Timber.e(
                """Mixed card carousels are not supported at the moment.
                   Cards found are: ${promoCards.map { it::class.java.simpleName }}
                """.trimIndent(),
            )
            // The return leaves the whole function, so callers get null and must be ready to skip
            // the cell.
            return null
        }
    }
}
