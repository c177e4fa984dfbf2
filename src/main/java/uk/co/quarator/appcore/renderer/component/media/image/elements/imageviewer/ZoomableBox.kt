package uk.co.quarator.appcore.renderer.component.media.image.elements.imageviewer

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.gestures.detectTransformGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.IntSize
import kotlin.math.max
import kotlin.math.min

@Composable
fun ZoomableBox(content: @Composable () -> Unit) {
    var scale by remember { mutableFloatStateOf(1f) }
    val animatedScale = animateFloatAsState(scale)

    // Offsets to manage panning
    var offsetX by remember { mutableFloatStateOf(0f) }
    var offsetY by remember { mutableFloatStateOf(0f) }

    // Measured size of the content
    var size by remember { mutableStateOf(IntSize.Zero) }

    val zoomScaleValue = 1.5f
    Box(
        modifier = Modifier
            .fillMaxSize()
            // Handle pinch-to-zoom and pan gestures
            .pointerInput(Unit) {
                // Pan bounds use the target scale, not the animated one, so offsets clamp to the
                // final zoom while the scale is still animating. Keyed on Unit, this block never
                // restarts and reads current state through the delegated vars.
                detectTransformGestures { _, pan, zoom, _ ->
                    scale = max(1f, min(scale * zoom, 3f)) // Limit zoom scale between 1x and 3x

                    // Unscaled size (width and height) of the content
                    val boxWidth = size.width
                    val boxHeight = size.height

                    // Calculate the scaled width and height and how much we can "extra" pan
                    val scaledWidth = boxWidth * scale
                    val scaledHeight = boxHeight * scale

                    // Calculate the max pan distance in the x and y directions
                    val maxPanX = (scaledWidth - boxWidth) / 2
                    // Scaling is about the centre, so content may move half its extra size each
                    // way: width 400 at scale 2 gives 800 and maxPanX 200.
                    val maxPanY = (scaledHeight - boxHeight) / 2

                    // Only allow panning if scaled image dimensions are larger than the container
                    offsetX = if (scale == 1f) 0f else max(-maxPanX, min(maxPanX, offsetX + pan.x))
                    // The clamp above yields exactly 1f when zooming out fully, so this equality
                    // check holds.
                    offsetY = if (scale == 1f) 0f else max(-maxPanY, min(maxPanY, offsetY + pan.y))
                }
            }
            // Handle double-tap gestures
            .pointerInput(Unit) {
                // Steps 1x, 1.5x, 3x, then back to 1x. Offsets kept on zoom-in still fit, since a
                // larger scale only widens the bounds.
                detectTapGestures(
                    onDoubleTap = {
                            // Cycle through zoom levels; reset panning when zooming out to default scale
                            scale = if (scale < zoomScaleValue) zoomScaleValue
                            else if (scale < 3f) 3f else 1f
                            if (scale == 1f) {
                                offsetX = 0f
                                offsetY = 0f
                            }
                        }
                )
            }
            // Apply clipping to prevent panning outside of box
            .clipToBounds(),
        contentAlignment = Alignment.Center
    ) {
        // onSizeChanged comes before graphicsLayer, so size is the unscaled layout size the pan
        // bounds need.
        Box(
            modifier = Modifier
                .onSizeChanged { canvasSize ->
                    size = canvasSize
                }
                .graphicsLayer(
                    scaleX = animatedScale.value, // Apply animated scale
                    scaleY = animatedScale.value,
                    translationX = offsetX, // Apply the pan horizontally
                    translationY = offsetY // Apply the pan vertically
                ),
            contentAlignment = Alignment.TopStart
        ) {
            content()
        }
    }
}
