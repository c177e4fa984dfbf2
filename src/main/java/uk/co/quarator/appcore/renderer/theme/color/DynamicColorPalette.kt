package uk.co.quarator.appcore.renderer.theme.color

import androidx.compose.material3.ColorScheme

/**
 * A palette that brings its whole material3 scheme (e.g. the system's dynamic colours), which
 * buildColorScheme takes as it is.
 */
public interface DynamicColorPalette : ColorPalette {
    public val dynamicColors: ColorScheme
}
