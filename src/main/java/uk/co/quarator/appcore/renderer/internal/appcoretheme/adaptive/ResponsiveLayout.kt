/*
 * Chooses which of two composable branches to render from isExpanded, optionally handing the
 * chosen branch the breakpointRatios or a spacing value.
 */
package uk.co.quarator.appcore.renderer.internal.appcoretheme.adaptive

import androidx.compose.runtime.Composable

public class ResponsiveLayout constructor(
    public val isExpanded: Boolean = false,
    val breakpointRatios: BreakpointRatios = BreakpointRatios()
)
{
    @Composable
    public fun SelectBetween(
        forceDefault: Boolean = false,
        default: @Composable () -> Unit,
        expanded: @Composable () -> Unit
    ) {
        // forceDefault overrides isExpanded, so default renders whenever forceDefault is true,
        // even on an expanded layout.
        if (isExpanded && !forceDefault) expanded() else default()
    }

    @Composable
    fun SelectBetweenWidthBreakpointRatios(
        default: @Composable (BreakpointRatios) -> Unit,
        expanded: @Composable (BreakpointRatios) -> Unit
    ) {
        // Unlike its siblings, this has no forceDefault, and both branches receive the same
        // breakpointRatios instance.
        if(isExpanded) {
            expanded(breakpointRatios)
        } else {
            default(breakpointRatios)
        }
    }

    @Composable
    public fun SelectBetweenWithSelectedResponsiveSpacing(
        forceDefault: Boolean = false,
        default: @Composable (SelectedResponsiveSpacing) -> Unit,
        expanded: @Composable (SelectedResponsiveSpacing) -> Unit
    ) {
        // Each branch gets its own spacing: expandedSelectedResponsiveSpacing() when expanded,
        // otherwise a default-constructed SelectedResponsiveSpacing.
        if (isExpanded && !forceDefault) expanded(expandedSelectedResponsiveSpacing()) else default(SelectedResponsiveSpacing())
    }
}
