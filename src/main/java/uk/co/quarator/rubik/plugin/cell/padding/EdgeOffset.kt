package uk.co.quarator.rubik.plugin.cell.padding

/**
 * One edge of a cell's padding: the list's default spacing, or a fixed offset in pixels.
 */
sealed class EdgeOffset {
    object Default : EdgeOffset()
    data class Custom(val value: Int) : EdgeOffset()

    companion object {
        fun of(value: Int): EdgeOffset = Custom(value)
    }
}
