/*
 * Renders a CallToActionBannerData as a column: a heading-styled title, an optional subtitle, then
 * one full-width button for each entry in list order. Each button's tap sends an OpenLinkEvent
 * with that button's link to the renderer's event receiver. The column is padded by the outer
 * spacing from CellSpacing.
 */
package uk.co.quarator.appcore.renderer.component.ctabanner

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import uk.co.quarator.appcore.renderer.component.ctabanner.datatypes.CallToActionBannerData
import uk.co.quarator.appcore.renderer.internal.RendererPlugin
import uk.co.quarator.appcore.renderer.internal.appcoretheme.spacing.CellSpacing
import uk.co.quarator.appcore.renderer.shared.AppCoreRenderer
import uk.co.quarator.appcore.renderer.shared.interaction.OpenLinkEvent
import uk.co.quarator.appcore.renderer.theme.api.AppCoreTheme

/** Draws the banner; each button opens its own link. */
class CallToActionBannerPlugin : RendererPlugin<CallToActionBannerData> {
    @Composable
    override fun Composable(data: CallToActionBannerData, renderer: AppCoreRenderer) {
        // spacedBy puts static1 between the children that exist, so the gap does not depend on how
        // many are drawn.
        Column(
            modifier = Modifier.testTag("CallToActionBanner")
                .padding(CellSpacing(data.horizontalOuterSpacing, data.verticalOuterSpacing).outerSpacing()),
            verticalArrangement = Arrangement.spacedBy(AppCoreTheme.spacing.static1),
        ) {
            // The heading semantics let screen readers jump to the banner by its title.
            Text(
                text = data.title,
                modifier = Modifier.semantics { heading() },
                color = AppCoreTheme.colors.onSurface,
                style = AppCoreTheme.typography.titleMedium,
            )
            // Without a subtitle no Text is added, and because spacedBy only spaces present
            // children, no empty gap appears.
            if (data.subtitle != null) {
                Text(text = data.subtitle, color = AppCoreTheme.colors.onSurfaceVariant, style = AppCoreTheme.typography.bodyMedium)
            }
            // Each onClick captures its own button, so a tap opens that button's link. An empty
            // list leaves only the title and subtitle.
            data.buttons.forEach { button ->
                Button(
                    onClick = { renderer.eventReceiver.handleEvent(OpenLinkEvent(button.link)) },
                    modifier = Modifier.fillMaxWidth(),
                ) { Text(button.text) }
            }
        }
    }
}
