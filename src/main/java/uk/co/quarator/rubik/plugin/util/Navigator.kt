package uk.co.quarator.rubik.plugin.util

import uk.co.quarator.rubik.plugin.cell.ItemClickIntent

/**
 * Where a cell sends the click intent of the item the user opened.
 */
interface Navigator {
    fun navigate(intent: ItemClickIntent)
}
