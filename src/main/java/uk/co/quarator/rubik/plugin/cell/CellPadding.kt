/*
 * Per-edge cell padding; each edge is EdgeOffset.Default unless set.
 */
package uk.co.quarator.rubik.plugin.cell

data class CellPadding(
    val top: EdgeOffset = EdgeOffset.Default,
    val start: EdgeOffset = EdgeOffset.Default,
    val bottom: EdgeOffset = EdgeOffset.Default,
    val end: EdgeOffset = EdgeOffset.Default
)
