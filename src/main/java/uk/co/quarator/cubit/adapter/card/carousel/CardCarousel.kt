/*
 * A Diffable carousel item: its layout selects the delegate, and its cards fill the nested list.
 */
package uk.co.quarator.cubit.adapter.card.carousel

import androidx.annotation.LayoutRes
import uk.co.quarator.cubit.adapter.Diffable
import uk.co.quarator.cubit.adapter.card.content.ContentCard

interface CardCarousel<Intent>: Diffable {
	@get:LayoutRes
	val layout: Int
	val cards: List<ContentCard<Intent>>
}
