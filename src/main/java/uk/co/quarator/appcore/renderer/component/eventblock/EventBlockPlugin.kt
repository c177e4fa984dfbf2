/*
 * Renders EventBlockData as a column padded by CellSpacing's outer spacing. A heading-styled title
 * comes first, then one line for each present detail, then a full-width outlined button for each
 * entry. Each button's tap sends an OpenLinkEvent with its own link to the renderer's event
 * receiver. All children share the same static05 gap.
 */
package uk.co.quarator.appcore.renderer.component.eventblock

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import uk.co.quarator.appcore.renderer.component.eventblock.datatypes.EventBlockData
import uk.co.quarator.appcore.renderer.internal.RendererPlugin
import uk.co.quarator.appcore.renderer.internal.appcoretheme.spacing.CellSpacing
import uk.co.quarator.appcore.renderer.shared.AppCoreRenderer
import uk.co.quarator.appcore.renderer.shared.interaction.OpenLinkEvent
import uk.co.quarator.appcore.renderer.theme.api.AppCoreTheme

/** Draws the event block: title, then each given detail line, then its buttons. */
class EventBlockPlugin : RendererPlugin<EventBlockData> {
    @Composable
    override fun Composable(data: EventBlockData, renderer: AppCoreRenderer) {
        // spacedBy(static05) puts the same small gap between every child, whether it is a title, a
        // detail line or a button.
        Column(
            modifier = Modifier.testTag("EventBlock")
                .padding(CellSpacing(data.horizontalOuterSpacing, data.verticalOuterSpacing).outerSpacing()),
            verticalArrangement = Arrangement.spacedBy(AppCoreTheme.spacing.static05),
        ) {
            // The heading semantics let screen readers jump to the event by its title.
            Text(
                text = data.title,
                modifier = Modifier.semantics { heading() },
                color = AppCoreTheme.colors.onSurface,
                style = AppCoreTheme.typography.titleLarge,
            )
            // listOfNotNull keeps the order subtitle, schedule, location, additionalInfo and drops
            // the nulls. With only schedule and location set, two lines appear and no gap is left
            // for the missing ones.
            listOfNotNull(data.subtitle, data.schedule, data.location, data.additionalInfo).forEach {
                Text(text = it, color = AppCoreTheme.colors.onSurfaceVariant, style = AppCoreTheme.typography.bodyMedium)
            }
            // Each onClick captures its own button, so taps open the matching link. An empty list
            // ends the block after the detail lines.
            data.buttons.forEach { button ->
                OutlinedButton(
                    onClick = { renderer.eventReceiver.handleEvent(OpenLinkEvent(button.link)) },
                    modifier = Modifier.fillMaxWidth(),
                ) { Text(button.text) }
            }
        }
    }
}
