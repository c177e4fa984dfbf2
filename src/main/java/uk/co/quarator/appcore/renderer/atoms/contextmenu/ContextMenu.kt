/*
 * Draws an overflow-icon button that opens a dropdown built from a list of MenuItemData entries.
 * The caller owns the open state: this code only reads `expanded` and reports every change through
 * onExpandChange, so the caller must store the new value for the menu to open or close. Opening a
 * closed menu calls onExpandMenu first, then onExpandChange(true).
 */
package uk.co.quarator.appcore.renderer.atoms.contextmenu

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import uk.co.quarator.appcore.renderer.atoms.R
import uk.co.quarator.appcore.renderer.atoms.contextmenu.data.MenuItemData
import uk.co.quarator.appcore.renderer.atoms.extension.scaledByFontScale
import uk.co.quarator.appcore.renderer.atoms.modifiers.minimumHitSize
import uk.co.quarator.appcore.renderer.theme.api.AppCoreTheme

@Composable
fun ContextMenu(
    list: List<MenuItemData>?,
    expanded: Boolean,
    onExpandChange: (Boolean) -> Unit,
    onExpandMenu: () -> Unit,
): Unit {
    // A null or empty list draws nothing at all, not even the button, so passing null hides the
    // whole control.
    if (list.isNullOrEmpty()) {
        return
    }
    // DropdownMenu places itself relative to its parent, so sharing this Box with the button keeps
    // the popup next to the icon.
    Box(
            modifier = Modifier
            .testTag("ContextMenu")
            ,
            contentAlignment = Alignment
            .TopStart
        ) {
        IconButton(
            onClick = {
                 // Notify before a closed menu gets opened
                if (!expanded) {
                    onExpandMenu()
                }
                onExpandChange(!expanded)
            },
            modifier = Modifier
            .minimumHitSize()
        ) {
            // The icon size is multiplied by the font scale, so the glyph grows with the user's
            // text size setting.
            Icon(
                painter = painterResource(
                    R.drawable.gel_more_vert
                ),
                contentDescription = "More options",
                modifier = Modifier
                .size(AppCoreTheme.sizes.iconCustomSmallL.scaledByFontScale())
                ,
                tint = AppCoreTheme.colors.onSurfaceVariant
            )
        }
        // Tapping outside the menu or pressing back closes it through onExpandChange(false), the
        // same path a selection uses.
        DropdownMenu(
            expanded = expanded,
            onDismissRequest = {
                onExpandChange(false)
            }
        ) {
            list.forEach {
                // On selection, the item's own action runs before the menu is asked to close.
                DropdownMenuItem(
                    text = {
                        Text(
                            text = it.title
                        )
                    },
                    onClick = {
                        it.onClickEvent.invoke()
                        onExpandChange(false)
                    },
                    leadingIcon = if (it.leadingIcon != null) {
                         {
                            Icon(
                                imageVector = it.leadingIcon!!,
                                contentDescription = null
                            )
                        }
                    } else {
                         // Passing null instead of an empty lambda leaves the leading slot out, so
                         // the text is laid out with no icon area.
                         null
                    },
                    trailingIcon = if (it.trailingIcon != null) {
                         {
                            Icon(
                                imageVector = it.trailingIcon!!,
                                contentDescription = null
                            )
                        }
                    } else {
                         // Trailing slot follows the same rule as the leading one.
                         null
                    }
                )
            }
        }
    }
}
