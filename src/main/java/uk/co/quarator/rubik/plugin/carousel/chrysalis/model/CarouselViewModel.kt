/*
 * Wraps one carousel's item list as a cell model whose equality and hash depend only on that list,
 * so diffing treats rows with equal lists as equal.
 */
package uk.co.quarator.rubik.plugin.carousel.chrysalis.model

import uk.co.quarator.rubik.plugin.carousel.chrysalis.model.card.CarouselItem
import uk.co.quarator.rubik.plugin.cell.CellViewModel

class CarouselViewModel(val data: List<CarouselItem>) : CellViewModel() {
    override fun equals(other: Any?): Boolean =
        this === other || other is CarouselViewModel && data == other.data

    override fun hashCode() = data.hashCode()
    override fun toString() = "CarouselViewModel(data=$data)"
}
