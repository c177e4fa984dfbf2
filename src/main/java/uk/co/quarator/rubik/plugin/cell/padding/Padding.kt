package uk.co.quarator.rubik.plugin.cell.padding

/**
 * The four edges of a cell's padding; each edge left out keeps the default spacing.
 */
data class Padding(
    val top: EdgeOffset = EdgeOffset.Default,
    val start: EdgeOffset = EdgeOffset.Default,
    val bottom: EdgeOffset = EdgeOffset.Default,
    val end: EdgeOffset = EdgeOffset.Default
)
