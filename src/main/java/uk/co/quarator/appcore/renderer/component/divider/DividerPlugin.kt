/*
 * Renders DividerData as a HorizontalDivider in the theme's outlineVariant colour, padded by the
 * outer spacing from CellSpacing.
 */
package uk.co.quarator.appcore.renderer.component.divider

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import uk.co.quarator.appcore.renderer.component.divider.datatypes.DividerData
import uk.co.quarator.appcore.renderer.internal.RendererPlugin
import uk.co.quarator.appcore.renderer.internal.appcoretheme.spacing.CellSpacing
import uk.co.quarator.appcore.renderer.shared.AppCoreRenderer
import uk.co.quarator.appcore.renderer.theme.api.AppCoreTheme

/** Draws a divider in the theme's outline colour. */
class DividerPlugin : RendererPlugin<DividerData> {
    @Composable
    override fun Composable(data: DividerData, renderer: AppCoreRenderer) {
        // The padding sits on the divider's own modifier. Horizontal spacing therefore shortens
        // the line at both ends, and vertical spacing adds room above and below it.
        HorizontalDivider(
            modifier = Modifier.testTag("Divider")
                .padding(CellSpacing(data.horizontalOuterSpacing, data.verticalOuterSpacing).outerSpacing()),
            color = AppCoreTheme.colors.outlineVariant,
        )
    }
}
