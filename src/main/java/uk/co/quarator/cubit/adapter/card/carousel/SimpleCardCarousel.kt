/*
 * Pairs a layout resource with its content cards as a plain value fulfilling CardCarousel.
 */
package uk.co.quarator.cubit.adapter.card.carousel

import uk.co.quarator.cubit.adapter.card.content.ContentCard

data class SimpleCardCarousel<Intent>(
        override val layout: Int,
        override val cards: List<ContentCard<Intent>>
) : CardCarousel<Intent>
