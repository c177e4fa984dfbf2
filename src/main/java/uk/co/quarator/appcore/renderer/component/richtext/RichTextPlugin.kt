/*
 * Draws a TextData paragraph through RichText. The Style enum chooses two things: the typography,
 * and whether the text is marked as an accessibility heading. Link taps become OpenLinkEvents sent
 * to the renderer's event receiver.
 */
package uk.co.quarator.appcore.renderer.component.richtext

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import uk.co.quarator.appcore.renderer.component.richtext.datatypes.TextData
import uk.co.quarator.appcore.renderer.internal.RendererPlugin
import uk.co.quarator.appcore.renderer.internal.appcoretheme.spacing.CellSpacing
import uk.co.quarator.appcore.renderer.shared.AppCoreRenderer
import uk.co.quarator.appcore.renderer.shared.interaction.OpenLinkEvent
import uk.co.quarator.appcore.renderer.theme.api.AppCoreTheme

/** Draws body text, or a crosshead as a heading; its link runs open their links. */
class RichTextPlugin : RendererPlugin<TextData> {
    @Composable
    override fun Composable(data: TextData, renderer: AppCoreRenderer) {
        // Only Crosshead gets titleLarge and heading semantics. Body gets bodyLarge and an empty
        // Modifier in their place.
        val crosshead = data.style == TextData.Style.Crosshead
        // The outer padding comes from the horizontal and vertical outer spacing before the
        // heading semantics are chained on, so the padded area is what carries them.
        RichText(
            text = data.text,
            spanRanges = data.spanRanges,
            style = if (crosshead) AppCoreTheme.typography.titleLarge else AppCoreTheme.typography.bodyLarge,
            openLink = { renderer.eventReceiver.handleEvent(OpenLinkEvent(it)) },
            modifier = Modifier.testTag("RichText")
                .padding(CellSpacing(data.horizontalOuterSpacing, data.verticalOuterSpacing).outerSpacing())
                .then(if (crosshead) Modifier.semantics { heading() } else Modifier),
        )
    }
}
