package uk.co.quarator.appcore.renderer.theme.core.spacing

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.platform.LocalConfiguration

/**
 * The theme's spacing of a screen, in dp, by the width of the window: compact (under 600dp),
 * medium (under 840dp) and expanded screens get wider outer spacing.
 */
object ScreenSpacingManager {
    private val widthDp: Int
        @Composable @ReadOnlyComposable
        get() = LocalConfiguration.current.screenWidthDp

    val horizontalOuterSpacing: Int
        @Composable @ReadOnlyComposable
        get() = when {
            widthDp < 600 -> 16
            widthDp < 840 -> 24
            else -> 32
        }

    val verticalOuterSpacing: Int
        @Composable @ReadOnlyComposable
        get() = if (widthDp < 600) 16 else 24

    val horizontalInnerSpacing: Int
        @Composable @ReadOnlyComposable
        get() = 8

    val verticalInnerSpacing: Int
        @Composable @ReadOnlyComposable
        get() = 8

    val horizontalItemSpacing: Int
        @Composable @ReadOnlyComposable
        get() = if (widthDp < 600) 8 else 16

    val verticalItemSpacing: Int
        @Composable @ReadOnlyComposable
        get() = if (widthDp < 600) 8 else 16

    val bottomScreenSpacing: Int
        @Composable @ReadOnlyComposable
        get() = verticalOuterSpacing * 2
}
