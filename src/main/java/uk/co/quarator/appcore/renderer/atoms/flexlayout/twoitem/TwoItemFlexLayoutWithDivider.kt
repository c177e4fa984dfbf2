/*
 * Measures both items and the divider at their natural sizes, then picks between one line and a
 * stack by comparing the combined width with the available width.
 */
package uk.co.quarator.appcore.renderer.atoms.flexlayout.twoitem

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp

/**
 * Two items on one line with the divider between them (horizontalDividerStart before it,
 * horizontalDividerEnd after it), centred on the line; when they do not fit side by side the end
 * item goes under the start item and the divider is left out.
 */
@Composable
fun TwoItemFlexLayoutWithDivider(
    startComposable: @Composable () -> Unit,
    endComposable: @Composable () -> Unit,
    horizontalDivider: @Composable () -> Unit,
    horizontalDividerStart: Dp,
    horizontalDividerEnd: Dp,
    modifier: Modifier = Modifier,
) {
    // The three slots arrive as separate measurable lists, in the same order as contents: start,
    // divider, end.
    Layout(
        contents = listOf(startComposable, horizontalDivider, endComposable),
        modifier = modifier,
    ) { (startMeasurables, dividerMeasurables, endMeasurables), constraints ->
        val loose = constraints.copy(minWidth = 0, minHeight = 0)
        // The minimums are zeroed so that each item takes its own width. Every item is measured
        // against the full maxWidth, not a share of it.
        val start = startMeasurables.map { it.measure(loose) }
        val end = endMeasurables.map { it.measure(loose) }
        val divider = dividerMeasurables.map { it.measure(loose) }
        val startWidth = start.maxOfOrNull { it.width } ?: 0
        val endWidth = end.maxOfOrNull { it.width } ?: 0
        // The divider's width includes both gaps. For example, a 4px divider with 8px gaps counts
        // as 20px. With a 100px start and an 80px end, oneLineWidth is 200.
        val dividerWidth = (divider.maxOfOrNull { it.width } ?: 0) +
            horizontalDividerStart.roundToPx() + horizontalDividerEnd.roundToPx()
        val oneLineWidth = startWidth + dividerWidth + endWidth
        val startHeight = start.maxOfOrNull { it.height } ?: 0
        val endHeight = end.maxOfOrNull { it.height } ?: 0
        // With unbounded width the items always stay on one line. Otherwise, in the example above,
        // they fit only when maxWidth is at least 200.
        if (constraints.maxWidth == Constraints.Infinity || oneLineWidth <= constraints.maxWidth) {
            val height = maxOf(startHeight, endHeight, divider.maxOfOrNull { it.height } ?: 0)
            // The line is at least as wide as the parent's minimum. Any extra width is left empty
            // after the end item.
            layout(oneLineWidth.coerceAtLeast(constraints.minWidth), height) {
                // Each child is centred vertically on the line. For example, a 20px item on a 40px
                // line is placed at y = 10.
                start.forEach { it.placeRelative(0, (height - it.height) / 2) }
                // The divider starts after the start item plus the leading gap.
                divider.forEach { it.placeRelative(startWidth + horizontalDividerStart.roundToPx(), (height - it.height) / 2) }
                end.forEach { it.placeRelative(startWidth + dividerWidth, (height - it.height) / 2) }
            }
        } else {
            // When stacked, the layout is as wide as the wider item, clamped to the constraints,
            // and its height is the two heights added together. The divider was measured but is
            // never placed.
            layout(maxOf(startWidth, endWidth).coerceIn(constraints.minWidth, constraints.maxWidth), startHeight + endHeight) {
                start.forEach { it.placeRelative(0, 0) }
                // The end item goes directly under the start item, aligned to the start edge, with
                // no gap.
                end.forEach { it.placeRelative(0, startHeight) }
            }
        }
    }
}
