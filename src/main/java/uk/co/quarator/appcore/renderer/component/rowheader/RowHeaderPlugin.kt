/*
 * Draws a row's title as a single heading Text. When a link is present, the title ends in a
 * chevron and becomes clickable, and a click sends an OpenLinkEvent to the renderer's event
 * receiver.
 */
package uk.co.quarator.appcore.renderer.component.rowheader

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import uk.co.quarator.appcore.renderer.component.rowheader.datatypes.RowHeaderData
import uk.co.quarator.appcore.renderer.internal.RendererPlugin
import uk.co.quarator.appcore.renderer.internal.appcoretheme.spacing.CellSpacing
import uk.co.quarator.appcore.renderer.shared.AppCoreRenderer
import uk.co.quarator.appcore.renderer.shared.interaction.OpenLinkEvent
import uk.co.quarator.appcore.renderer.theme.api.AppCoreTheme

/** Draws the row's title as a heading; a linked title opens its link. */
class RowHeaderPlugin : RendererPlugin<RowHeaderData> {
    @Composable
    override fun Composable(data: RowHeaderData, renderer: AppCoreRenderer) {
        // The link is copied into a local so that the null check smart-casts it to a non-null Link
        // inside the click lambda.
        val link = data.link
        // " ›" is appended only when there is a link: a linked title "Sport" reads "Sport ›".
        // Without a link the modifier gets no clickable, so the text offers no click action at
        // all.
        Text(
            text = data.title + if (link != null) " ›" else "",
            modifier = Modifier.testTag("RowHeader")
                .padding(CellSpacing(data.horizontalOuterSpacing, data.verticalOuterSpacing).outerSpacing())
                .then(if (link != null) Modifier.clickable { renderer.eventReceiver.handleEvent(OpenLinkEvent(link)) } else Modifier)
                .semantics { heading() },
            color = AppCoreTheme.colors.onSurface,
            style = AppCoreTheme.typography.titleMedium,
        )
    }
}
