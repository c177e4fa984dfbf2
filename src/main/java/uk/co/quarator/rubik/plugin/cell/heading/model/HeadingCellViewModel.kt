/*
 * Holds a heading cell's text as a value whose equality, hash and string form depend only on that
 * text.
 */
package uk.co.quarator.rubik.plugin.cell.heading.model

import uk.co.quarator.rubik.plugin.cell.CellViewModel

class HeadingCellViewModel(val text: String) : CellViewModel() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Any other type, including other CellViewModel subclasses, is never equal.
        if (other !is HeadingCellViewModel) return false

        if (text != other.text) return false

        return true
    }

    override fun hashCode(): Int {
        return text.hashCode()
    }

    override fun toString(): String {
        return "HeadingCellViewModel(text=$text)"
    }
}
