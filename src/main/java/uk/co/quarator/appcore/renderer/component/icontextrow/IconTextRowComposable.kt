/*
 * Renders IconTextRowData as an IconTextRow inside an IconTextRowCell, taking the outer spacings
 * from the data and turning a tap into an onClick call with the data's link.
 */
package uk.co.quarator.appcore.renderer.component.icontextrow

import androidx.compose.runtime.Composable
import uk.co.quarator.appcore.renderer.component.icontextrow.datatypes.IconTextRowData
import uk.co.quarator.appcore.renderer.internal.appcoretheme.spacing.CellSpacing
import uk.co.quarator.appcore.renderer.shared.datatypes.Link

@Composable
public fun IconTextRowComposable(
    data: IconTextRowData,
    onClick: (Link) -> Unit,
) {
    IconTextRowCell(
        cellSpacing = CellSpacing(
            horizontalOuterSpacing = data.horizontalOuterSpacing,
            verticalOuterSpacing = data.verticalOuterSpacing,
        ),
    ) {
        IconTextRow(
            icon = data.icon,
            text = data.text,
            onClick = { onRowClick(data, onClick) },
        )
    }
}

/**
 * A row whose link is null still takes taps but drops them, because onClick runs only for a
 * non-null link.
 */
private fun onRowClick(data: IconTextRowData, onClick: (Link) -> Unit) {
    data.link?.let(onClick)
}
