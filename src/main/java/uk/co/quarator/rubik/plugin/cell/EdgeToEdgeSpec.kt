/*
 * Shared singleton layout spec: edge-to-edge, default Padding, full grid span.
 */
package uk.co.quarator.rubik.plugin.cell

import uk.co.quarator.rubik.plugin.cell.padding.Padding

object EdgeToEdgeSpec: LayoutSpec {
    override val edgeToEdge: Boolean = true
    override val padding: Padding = Padding()
}
