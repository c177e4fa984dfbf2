/*
 * Draws a section header as a Column with a title and an optional subtitle. The size enum picks
 * the title's typography, and a link makes the whole Column clickable and adds a chevron to the
 * title. A click sends an OpenLinkEvent to the renderer's event receiver.
 */
package uk.co.quarator.appcore.renderer.component.section.header

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import uk.co.quarator.appcore.renderer.component.section.header.datatypes.SectionHeaderData
import uk.co.quarator.appcore.renderer.internal.RendererPlugin
import uk.co.quarator.appcore.renderer.internal.appcoretheme.spacing.CellSpacing
import uk.co.quarator.appcore.renderer.shared.AppCoreRenderer
import uk.co.quarator.appcore.renderer.shared.interaction.OpenLinkEvent
import uk.co.quarator.appcore.renderer.theme.api.AppCoreTheme

/** Draws the section's title as a heading (a chevron after it when linked) and its subtitle below. */
class SectionHeaderPlugin : RendererPlugin<SectionHeaderData> {
    @Composable
    override fun Composable(data: SectionHeaderData, renderer: AppCoreRenderer) {
        val link = data.link
        // Here clickable sits on the Column, so a linked header's subtitle is part of the tap
        // target too. Padding is applied before it, so the padded area is clickable as well.
        Column(
            modifier = Modifier.testTag("SectionHeader")
                .padding(CellSpacing(data.horizontalOuterSpacing, data.verticalOuterSpacing).outerSpacing())
                .then(if (link != null) Modifier.clickable { renderer.eventReceiver.handleEvent(OpenLinkEvent(link)) } else Modifier),
        ) {
            // Only the title is marked as a heading. Small uses titleMedium, and every other size
            // uses headlineSmall.
            Text(
                text = data.title + if (link != null) " ›" else "",
                modifier = Modifier.semantics { heading() },
                color = AppCoreTheme.colors.onSurface,
                style = if (data.size == SectionHeaderData.Size.Small) AppCoreTheme.typography.titleMedium else AppCoreTheme.typography.headlineSmall,
            )
            // With a null subtitle the header is just the title. subtitle is a val, so the check
            // smart-casts it for the Text below.
            if (data.subtitle != null) {
                Text(data.subtitle, color = AppCoreTheme.colors.onSurfaceVariant, style = AppCoreTheme.typography.bodyMedium)
            }
        }
    }
}
