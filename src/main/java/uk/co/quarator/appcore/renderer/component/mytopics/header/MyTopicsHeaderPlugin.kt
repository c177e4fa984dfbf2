/*
 * Renderer plugin that draws the topics header row from MyTopicsHeaderData: the title fills the
 * space left over and the optional edit button sits at the end. Outer spacing comes from a
 * CellSpacing built from the data's two spacing values, and a button press is sent as an
 * OpenLinkEvent through the renderer's event receiver rather than handled here.
 */
package uk.co.quarator.appcore.renderer.component.mytopics.header

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import uk.co.quarator.appcore.renderer.component.mytopics.header.datatypes.MyTopicsHeaderData
import uk.co.quarator.appcore.renderer.internal.RendererPlugin
import uk.co.quarator.appcore.renderer.internal.appcoretheme.spacing.CellSpacing
import uk.co.quarator.appcore.renderer.shared.AppCoreRenderer
import uk.co.quarator.appcore.renderer.shared.interaction.OpenLinkEvent
import uk.co.quarator.appcore.renderer.theme.api.AppCoreTheme

/** Draws the title with the edit button at the end; the button opens its link. */
class MyTopicsHeaderPlugin : RendererPlugin<MyTopicsHeaderData> {
    @Composable
    override fun Composable(data: MyTopicsHeaderData, renderer: AppCoreRenderer) {
        Row(
            modifier = Modifier.testTag("MyTopicsHeader").fillMaxWidth()
                .padding(CellSpacing(data.horizontalOuterSpacing, data.verticalOuterSpacing).outerSpacing()),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) gives the title all width the button does not need, which pushes the
            // button to the end; the heading semantics mark it as a heading for screen readers.
            Text(
                text = data.title,
                modifier = Modifier.weight(1f).semantics { heading() },
                color = AppCoreTheme.colors.onSurface,
                style = AppCoreTheme.typography.titleLarge,
            )
            // Read once into a local so the null check and the click lambda use the same value;
            // with no edit button only the title is drawn.
            val edit = data.editButton
            if (edit != null) {
                TextButton(onClick = { renderer.eventReceiver.handleEvent(OpenLinkEvent(edit.link)) }) { Text(edit.text) }
            }
        }
    }
}
