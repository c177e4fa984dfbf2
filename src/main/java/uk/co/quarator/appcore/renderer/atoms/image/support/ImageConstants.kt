/*
 * Holds shared image defaults: two theme colours and a fraction for block widths.
 */
package uk.co.quarator.appcore.renderer.atoms.image.support

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import uk.co.quarator.appcore.renderer.theme.api.AppCoreTheme

object ImageConstants {
    /**
     * Composable getters read the current theme, so they work only inside composition and follow
     * theme changes.
     */
    val defaultBackgroundColor: Color
        @Composable get() = AppCoreTheme.colors.surfaceContainer

    val defaultForegroundColor: Color
        @Composable get() = AppCoreTheme.extendedColors.onDisabled

    /**
     * This should be used for blocks and blocks only.
     */
    const val DEFAULT_BLOCKS_WIDTH_PERCENTAGE = 0.4f
}
