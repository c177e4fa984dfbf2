package uk.co.quarator.appcore.renderer.atoms.contextmenu.data

import androidx.compose.ui.graphics.vector.ImageVector

/** One entry of a context menu: its title, optional icons either side, and what a click does. */
data class MenuItemData(
    val title: String,
    val leadingIcon: ImageVector?,
    val trailingIcon: ImageVector?,
    val onClickEvent: () -> Unit,
)
