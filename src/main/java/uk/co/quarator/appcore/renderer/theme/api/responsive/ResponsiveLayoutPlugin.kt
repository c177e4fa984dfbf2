package uk.co.quarator.appcore.renderer.theme.api.responsive

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import uk.co.quarator.appcore.renderer.internal.appcoretheme.adaptive.Responsive
import uk.co.quarator.appcore.renderer.internal.appcoretheme.adaptive.SelectedResponsiveSpacing

interface ResponsiveLayoutPlugin {
    @Composable
    fun LayoutPerDevice(
        defaultLayout: @Composable () -> Unit,
        expandedLayout: @Composable () -> Unit,
    ) {
        Responsive.layout.SelectBetween(default = defaultLayout, expanded = expandedLayout)
    }

    @Composable
    fun LayoutPerDeviceWithSelectedResponsiveSpacing(
        defaultLayout: @Composable (SelectedResponsiveSpacing) -> Unit,
        expandedLayout: @Composable (SelectedResponsiveSpacing) -> Unit,
    ) {
        Responsive.layout.SelectBetweenWithSelectedResponsiveSpacing(
            default = defaultLayout,
            expanded = expandedLayout,
        )
    }

    @Composable
    fun LayoutPerDeviceAndBelowFontScaleLimit(
        fontScaleLimit: Float,
        currentFontScale: Float = LocalDensity.current.fontScale,
        defaultLayout: @Composable () -> Unit,
        expandedLayout: @Composable () -> Unit,
    ) {
        // The per-device layout applies only while the font scale is below the limit; at or above
        // it defaultLayout is used. With a limit of 1.3, 1.29 may pick expandedLayout and 1.3 picks defaultLayout.
        if (currentFontScale < fontScaleLimit) LayoutPerDevice(defaultLayout, expandedLayout) else defaultLayout()
    }
}
