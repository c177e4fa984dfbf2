package uk.co.quarator.appcore.renderer.internal.appcoretheme.adaptive

/** The spacing choice handed to a layout picked by ResponsiveLayout: expanded or not. */
data class SelectedResponsiveSpacing(val isExpanded: Boolean = false)

/** The spacing choice of the expanded layout. */
fun expandedSelectedResponsiveSpacing(): SelectedResponsiveSpacing = SelectedResponsiveSpacing(isExpanded = true)
