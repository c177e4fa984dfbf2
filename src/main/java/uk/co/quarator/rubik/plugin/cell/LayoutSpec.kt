/*
 * Adds an edge-to-edge flag and padding to GridSpanSpec's full-by-default span.
 */
package uk.co.quarator.rubik.plugin.cell

import uk.co.quarator.rubik.plugin.cell.padding.Padding

interface LayoutSpec: GridSpanSpec {
    val edgeToEdge: Boolean
    val padding: Padding
}
