/*
 * Draws a RichTextListData as a padded Column with one Row per item. Each Row holds a marker Text
 * followed by the item's RichText. Ordered lists number the markers from one, while unordered
 * lists repeat a single bullet string. Links in any item reach the renderer's event receiver as
 * OpenLinkEvents.
 */
package uk.co.quarator.appcore.renderer.component.richtext.list

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import uk.co.quarator.appcore.renderer.component.contentlist.R
import uk.co.quarator.appcore.renderer.component.richtext.RichText
import uk.co.quarator.appcore.renderer.component.richtext.list.datatypes.RichTextListData
import uk.co.quarator.appcore.renderer.internal.RendererPlugin
import uk.co.quarator.appcore.renderer.internal.appcoretheme.spacing.CellSpacing
import uk.co.quarator.appcore.renderer.shared.AppCoreRenderer
import uk.co.quarator.appcore.renderer.shared.interaction.OpenLinkEvent
import uk.co.quarator.appcore.renderer.theme.api.AppCoreTheme

/** Draws each item after its number ("1.") in an ordered list, or after a bullet. */
class RichTextListPlugin : RendererPlugin<RichTextListData> {
    @Composable
    override fun Composable(data: RichTextListData, renderer: AppCoreRenderer) {
        // The outer spacing applies to the list as a whole, and static1 separates the items
        // vertically. The items themselves get no padding.
        Column(
            modifier = Modifier.testTag("RichTextList")
                .padding(CellSpacing(data.horizontalOuterSpacing, data.verticalOuterSpacing).outerSpacing()),
            verticalArrangement = Arrangement.spacedBy(AppCoreTheme.spacing.static1),
        ) {
            // index starts at zero, so the marker shows index + 1. The third item, at index 2,
            // passes 3 to the ordered_indicator string.
            data.items.forEachIndexed { index, item ->
                Row(horizontalArrangement = Arrangement.spacedBy(AppCoreTheme.spacing.static1)) {
                    // The marker is its own Text with the same bodyLarge style as the item, and
                    // the Row places the item beside it with static1 between them.
                    Text(
                        text = if (data.ordered) stringResource(R.string.ordered_indicator, index + 1) else stringResource(R.string.un_ordered_indicator),
                        color = AppCoreTheme.colors.onSurface,
                        style = AppCoreTheme.typography.bodyLarge,
                    )
                    // Each item's span ranges index into that item's own text, not into the list
                    // as a whole.
                    RichText(
                        text = item.text,
                        spanRanges = item.spanRanges,
                        style = AppCoreTheme.typography.bodyLarge,
                        openLink = { renderer.eventReceiver.handleEvent(OpenLinkEvent(it)) },
                    )
                }
            }
        }
    }
}
