/*
 * Draws a full-screen red background with a gradient circle that fades in while sliding up into
 * place over one second. A single Animatable runs once from 1 to 0 when the composable first
 * enters composition. The Canvas reads that value on every frame to set both the circle's downward
 * offset and its alpha.
 */
package uk.co.quarator.chrysalis.dailybriefing.ui.compose

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import uk.co.quarator.chrysalis.dailybriefing.R

@Composable
fun Sunrise() {

    val chameleonNewsRed = colorResource(id = R.color.chameleon_newsRed)

    Box(
        modifier = Modifier.fillMaxSize().background(chameleonNewsRed),
        contentAlignment = Alignment.TopStart
    ) {
        // The value 1 marks the start of the animation and 0 its end. remember keeps the same
        // Animatable across recompositions.
        val circleFractionFromRight = remember { Animatable(initialValue = 1f) }

        LaunchedEffect(Unit) {
            circleFractionFromRight.animateTo(
                targetValue = 0f,
                animationSpec = tween(
                    durationMillis = 1000,
                    easing = LinearOutSlowInEasing
                )
            )
        }

        val chameleonScarlet = colorResource(id = R.color.chameleon_scarlet)

        Canvas(modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 48.dp)) {
            // The radius is set to half the padded width, so the circle is as wide as the canvas;
            // for example, a width of 600 gives a radius of 300.
            val circleDiameter = size.width / 2
            // The offset drops from a quarter of the height down to 0; for example, a height of
            // 800 at value 0.5 gives 100 px.
            val animatedVerticalPosition =
                (size.height / 4) * circleFractionFromRight.value

            drawContext.transform.translate(left = 0f, top = animatedVerticalPosition)

            try {
                drawCircle(
                    brush = Brush.linearGradient(
                        colors = listOf(chameleonScarlet, chameleonNewsRed),
                        start = Offset(center.x, 0f),
                        end = center
                    ),
                    radius = circleDiameter,
                    alpha = 1 - circleFractionFromRight.value
                )
            } finally {
                // Undoes the translation in finally, so later drawing in this scope stays
                // unshifted even if drawCircle throws.
                drawContext.transform.translate(left = 0f, top = -animatedVerticalPosition)
            }
        }
    }
}

@Preview
@Composable
fun SunrisePreview() {
    Sunrise()
}
