/*
 * Renders ErrorData as a centred column: the message, then a retry button only when retry is
 * present. A tap on the button sends an OpenLinkEvent with the retry link to the renderer's event
 * receiver. Unlike the other cells, the spacing is the theme's fixed static2 rather than
 * CellSpacing, since ErrorData carries no spacing of its own.
 */
package uk.co.quarator.appcore.renderer.component.error

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import uk.co.quarator.appcore.renderer.component.error.datatypes.ErrorData
import uk.co.quarator.appcore.renderer.internal.RendererPlugin
import uk.co.quarator.appcore.renderer.shared.AppCoreRenderer
import uk.co.quarator.appcore.renderer.shared.interaction.OpenLinkEvent
import uk.co.quarator.appcore.renderer.theme.api.AppCoreTheme

/** Draws the error message centred; the retry button asks for the page again through its link. */
class ErrorPlugin : RendererPlugin<ErrorData> {
    @Composable
    override fun Composable(data: ErrorData, renderer: AppCoreRenderer) {
        // fillMaxWidth is needed for CenterHorizontally to centre across the whole width rather
        // than within the widest child.
        Column(
            modifier = Modifier.testTag("Error").fillMaxWidth().padding(AppCoreTheme.spacing.static2),
            verticalArrangement = Arrangement.spacedBy(AppCoreTheme.spacing.static2),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // TextAlign.Center also centres each wrapped line of a long message. The column's
            // alignment alone centres only the text block.
            Text(
                text = data.message,
                color = AppCoreTheme.colors.onSurface,
                style = AppCoreTheme.typography.bodyLarge,
                textAlign = TextAlign.Center,
            )
            // The local copy lets the null check and the click lambda read the same Retry.
            val retry = data.retry
            if (retry != null) {
                // The button's label and its link both come from the Retry, so a null retry shows
                // no button at all.
                Button(onClick = { renderer.eventReceiver.handleEvent(OpenLinkEvent(retry.link)) }) { Text(retry.text) }
            }
        }
    }
}
