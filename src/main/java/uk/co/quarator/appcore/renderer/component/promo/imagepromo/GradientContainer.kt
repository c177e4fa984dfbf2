/*
 * Draws a full-width, childless box whose background fades vertically from transparent at the top
 * to the given colour at the bottom.
 */
package uk.co.quarator.appcore.renderer.component.promo.imagepromo

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

@Composable
fun GradientContainer(
    color: Color,
    modifier: Modifier = Modifier,
) {
    // With no children, the box gets its height only from the caller's modifier or the parent's
    // constraints. fillMaxWidth is chained after the caller's modifier.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .background(
                Brush.verticalGradient(
                    listOf(
                        Color.Transparent,
                        color,
                    ),
                ),
            ),
    )
}
