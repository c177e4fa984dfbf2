/*
 * Draws a TimestampData as a TimestampBadge inside the cell's outer spacing. It formats the time
 * with PromoPlugin's default current time and absolute-time settings, so it matches promo
 * timestamps.
 */
package uk.co.quarator.appcore.renderer.component.timestamp

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import uk.co.quarator.appcore.renderer.atoms.timestampbadge.TimestampBadge
import uk.co.quarator.appcore.renderer.component.promo.PromoPlugin
import uk.co.quarator.appcore.renderer.component.timestamp.datatypes.TimestampData
import uk.co.quarator.appcore.renderer.internal.RendererPlugin
import uk.co.quarator.appcore.renderer.internal.appcoretheme.spacing.CellSpacing
import uk.co.quarator.appcore.renderer.shared.AppCoreRenderer
import uk.co.quarator.appcore.renderer.theme.api.AppCoreTheme

/** Draws the last update as promos do: relative within a week ("2h ago"), else the date. */
class TimestampPlugin : RendererPlugin<TimestampData> {
    @Composable
    override fun Composable(data: TimestampData, renderer: AppCoreRenderer) {
        // The visible text and the spoken description come from the same lastUpdated and the same
        // settings, so they describe the same moment. The description is a separate string, so a
        // screen reader does not read the short visible form.
        TimestampBadge(
            text = data.lastUpdated.toTimestamp(PromoPlugin.defaultCurrentTime, PromoPlugin.defaultAbsoluteTimeData),
            contentDescription = data.lastUpdated.toTimestampContentDescription(PromoPlugin.defaultCurrentTime, PromoPlugin.defaultAbsoluteTimeData),
            textStyle = AppCoreTheme.typography.labelMedium,
            modifier = Modifier.padding(CellSpacing(data.horizontalOuterSpacing, data.verticalOuterSpacing).outerSpacing()),
        )
    }
}
