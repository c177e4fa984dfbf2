package uk.co.quarator.appcore.renderer.component.gridrow.datatypes

import uk.co.quarator.appcore.renderer.shared.datatypes.ColourMode
import uk.co.quarator.appcore.renderer.shared.datatypes.Content
import uk.co.quarator.appcore.renderer.shared.datatypes.Spacing

/** One row of a grid: its cells side by side, each as wide as the others, in the row's colour mode. */
data class GridRowData(
    val items: List<Content>,
    val horizontalOuterSpacing: Spacing,
    val verticalOuterSpacing: Spacing,
    val horizontalItemSpacing: Spacing,
    val colourMode: ColourMode,
) : Content
