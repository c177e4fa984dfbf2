/*
 * Stores a preview of GradientContainer, filled with the theme's surface colour, as a composable
 * lambda value.
 */
package uk.co.quarator.appcore.renderer.component.promo.imagepromo

import androidx.compose.runtime.Composable
import uk.co.quarator.appcore.renderer.theme.api.AppCoreTheme

internal val gradientContainerLambda: @Composable() () -> Unit =
    @Composable { GradientContainerPreview() }

@Composable
private fun GradientContainerPreview() {
    GradientContainer(color = AppCoreTheme.colors.surface)
}
