/*
 * Adapts a ListItemData into the ListItem row and wraps it in a ListItemCell whose outer
 * horizontal and vertical spacing come from the data. The row's plain click is turned into a Link
 * callback by handleItemClick.
 */
package uk.co.quarator.appcore.renderer.component.listitem

import androidx.compose.runtime.Composable
import uk.co.quarator.appcore.renderer.component.listitem.datatypes.ListItemData
import uk.co.quarator.appcore.renderer.shared.datatypes.Link
import uk.co.quarator.appcore.renderer.internal.appcoretheme.spacing.CellSpacing

@Composable
fun ListItemComposable(data: ListItemData, onClick: (Link) -> Unit) {
    ListItemCell(
        cellSpacing = CellSpacing(horizontalOuterSpacing = data.horizontalOuterSpacing, verticalOuterSpacing = data.verticalOuterSpacing)
    ) {
        ListItemContent(data, onClick)
    }
}

@Composable
private fun ListItemContent(data: ListItemData, onClick: (Link) -> Unit) {
    val icon = data.icon
    val headlineText = data.headlineText
    val supportingText = data.supportingText

    ListItem(
        icon = icon,
        headlineText = headlineText,
        supportingText = supportingText,
        onClick = { handleItemClick(data, onClick) }
    )
}

// Items without a link ignore clicks.
private fun handleItemClick(
    data: ListItemData,
    onClick: (Link) -> Unit
) {
    data.link?.let(onClick)
}
