/*
 * Supplies placeholder extended colors in which every color slot is Color.Unspecified and the last
 * navigation argument is null, and the composition local falls back to them when no provider sets
 * a value.
 */
package uk.co.quarator.appcore.renderer.theme.color

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import uk.co.quarator.appcore.renderer.theme.api.model.extendedcolors.ExtendedColors
import uk.co.quarator.appcore.renderer.theme.api.model.extendedcolors.NavigationColors

/**
 * A [CompositionLocal] containing the current [ExtendedColors].
 */
public val localExtendedColors: ProvidableCompositionLocal<ExtendedColors> = staticCompositionLocalOf { defaultExtendedColors() }

/**
 * Reading localExtendedColors outside a provider therefore yields no usable color.
 */
public fun defaultExtendedColors(): ExtendedColors = unspecifiedExtendedColors()

/**
 * Arguments are positional: ten unspecified colors, then the navigation set.
 */
public fun unspecifiedExtendedColors(): ExtendedColors = ExtendedColors(
    Color.Unspecified,
    Color.Unspecified,
    Color.Unspecified,
    Color.Unspecified,
    Color.Unspecified,
    Color.Unspecified,
    Color.Unspecified,
    Color.Unspecified,
    Color.Unspecified,
    Color.Unspecified,
    unspecifiedNavigationColors(),
)

public fun unspecifiedNavigationColors(): NavigationColors =
    NavigationColors(
        Color.Unspecified,
        Color.Unspecified,
        Color.Unspecified,
        Color.Unspecified,
        null,
    )
