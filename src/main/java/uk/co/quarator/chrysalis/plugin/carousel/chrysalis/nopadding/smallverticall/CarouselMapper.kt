/*
 * Maps promo cards into a small-vertical carousel view model, one item per card, and turns null
 * tracked events into an empty list.
 */
package uk.co.quarator.chrysalis.plugin.carousel.chrysalis.nopadding.smallverticall

import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.nopadding.items.NoPaddingCarouselItem
import uk.co.quarator.chrysalis.plugin.cell.smallverticalpromocard.model.toSmallVerticalViewModel
import uk.co.quarator.nswapps.rubikcontent.promos.SmallVerticalPromoCard
import uk.co.quarator.rubik.content.TrackedEvent
import uk.co.quarator.rubik.content.promo.PromoCard
import uk.co.quarator.rubik.rubiktime.CurrentTime

fun List<PromoCard>.toSmallVerticalCarouselItem(trackedEvents: List<TrackedEvent>?) =
        SmallVerticalCarouselViewModel(
                items = map {
                    // Casts each card to SmallVerticalPromoCard, so any other PromoCard type
                    // throws ClassCastException. The time source is fixed to the system clock.
                    NoPaddingCarouselItem.SmallVerticalViewModelItem(
                        (it as SmallVerticalPromoCard).toSmallVerticalViewModel(CurrentTime.System)
                        )
                },
                trackedEvents = trackedEvents ?: emptyList()
        )
