/*
 * Pads a column of link rows by the block's outer spacing, with static05 between rows, and routes
 * each row's tap to the renderer's event receiver as an OpenLinkEvent. The companion holds a time
 * threshold and a current-time source for link timestamps.
 */
package uk.co.quarator.appcore.renderer.component.linkblock

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import uk.co.quarator.appcore.renderer.component.linkblock.datatypes.LinkBlockData
import uk.co.quarator.appcore.renderer.component.linkblock.elements.LinkBlockListItem
import uk.co.quarator.appcore.renderer.internal.RendererPlugin
import uk.co.quarator.appcore.renderer.internal.appcoretheme.spacing.CellSpacing
import uk.co.quarator.appcore.renderer.shared.AppCoreRenderer
import uk.co.quarator.appcore.renderer.shared.interaction.OpenLinkEvent
import uk.co.quarator.appcore.renderer.theme.api.AppCoreTheme
import uk.co.quarator.appcore.renderer.utilities.timestamp.CurrentTime
import uk.co.quarator.appcore.renderer.utilities.timestamp.LastUpdated
import uk.co.quarator.appcore.renderer.utilities.timestamp.defaultClockCurrentTime

/** Draws a link block, one row a link; a tap on a row opens its link through the renderer's event receiver. */
class LinkBlockPlugin : RendererPlugin<LinkBlockData> {
    /**
     * 604_800_000 ms is 7 × 86_400_000 ms, the seven days of the threshold; barrierDateInFuture is
     * set to false.
     */
    companion object {
        /** Links updated within seven days show time ago, older ones their date. */
        val defaultAbsoluteTimeData: LastUpdated.AbsoluteTimeData =
            LastUpdated.AbsoluteTimeData(numberOfDaysInMillis = 604_800_000L, barrierDateInFuture = false)

        /**
         * A getter rather than a stored value, so each read goes back to defaultClockCurrentTime.
         */
        val defaultCurrentTime: CurrentTime
            get() = defaultClockCurrentTime
    }

    @Composable
    override fun Composable(data: LinkBlockData, renderer: AppCoreRenderer) {
        // Only outer spacing is set; the gap between rows comes from the column's arrangement
        // instead.
        val spacing = CellSpacing(horizontalOuterSpacing = data.horizontalOuterSpacing, verticalOuterSpacing = data.verticalOuterSpacing)
        Column(
            modifier = Modifier.testTag("LinkBlock").padding(spacing.outerSpacing()),
            verticalArrangement = Arrangement.spacedBy(AppCoreTheme.spacing.static05),
        ) {
            // Every row gets the same callback; an empty item list draws an empty padded column.
            data.items.forEach { item ->
                LinkBlockListItem(item) { link -> renderer.eventReceiver.handleEvent(OpenLinkEvent(link)) }
            }
        }
    }
}
