package uk.co.quarator.rubik.plugin.cell

import uk.co.quarator.rubik.content.GridSpanType

/**
 * Specs that don't override gridSpan get GridSpanType.Full.
 */
interface GridSpanSpec {

    /**
     * The span of the grid column. Defaults to [GridSpanType.Full].
     */
    val gridSpan: GridSpanType
        get() = GridSpanType.Full
}
