/*
 * Holds a carousel cell's layout id and its list of content card models. Equality and hash code
 * cover only those two fields, so two carousels with the same layout and equal cards compare
 * equal.
 */
package uk.co.quarator.rubik.plugin.cell.card.carousel.model

import uk.co.quarator.rubik.plugin.cell.CellViewModel
import uk.co.quarator.rubik.plugin.cell.contentcard.model.ContentCardCellViewModel

class CarouselCellViewModel<Intent>(val layout: Int, cards: List<ContentCardCellViewModel<out Intent>>) : CellViewModel() {

    @Suppress("UNCHECKED_CAST")
    val cards: List<ContentCardCellViewModel<Intent>> = cards as List<ContentCardCellViewModel<Intent>>

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CarouselCellViewModel<*>) return false

        if (layout != other.layout) return false
        if (cards != other.cards) return false

        return true
    }

    override fun hashCode(): Int {
        var result = layout
        result = 31 * result + (cards?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "CarouselCellViewModel(layout=$layout, cards=$cards)"
    }
}
