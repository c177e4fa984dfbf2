/*
 * Exposes the ResponsiveLayout read from LocalResponsiveLayout, so composables can query it during
 * composition without writing to it.
 */
package uk.co.quarator.appcore.renderer.internal.appcoretheme.adaptive

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable

public object Responsive {
    public val layout: ResponsiveLayout
        @Composable
        @ReadOnlyComposable
        get() = LocalResponsiveLayout.current
}
