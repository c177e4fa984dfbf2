/*
 * Makes any composable content pinch-zoomable, pannable and double-tap-zoomable inside a clipped,
 * full-size box. Gesture handlers on the outer box write remembered scale and offset states, and
 * the inner box reads them in a graphics layer, with scale eased by an animation. Pan limits come
 * from the inner box's measured size; until it is measured, size is zero and every offset clamps
 * to zero.
 */
package uk.co.quarator.appcore.renderer.component.imageviewer

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.gestures.detectTransformGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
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
    val scale = remember { mutableFloatStateOf(1f) }
    // The target is re-read on each recomposition, so each scale write starts an eased transition,
    // while offsets jump directly.
    val animatedScale = animateFloatAsState(targetValue = scale.getScale())
    val offsetX = remember { mutableFloatStateOf(0f) }
    val offsetY = remember { mutableFloatStateOf(0f) }
    val size = remember { mutableStateOf(IntSize.Zero) }

    val maxScale = 3f
    val doubleTapScale = maxScale / 2
    val minScale = 1f

    Box(
        modifier = Modifier
            .fillMaxSize()
            .pointerInput(Unit) {
                // Keyed on Unit, so this coroutine is never restarted; it still sees current
                // values because it reads through the remembered state objects. Scale is clamped
                // to 1..3 first, so the pan limits below use the new scale.
                detectTransformGestures(panZoomLock = false) { _, pan, zoom, _ ->
                    scale.setScale(max(minScale, min(scale.getScale() * zoom, maxScale)))

                    // Limit panning so the scaled content never moves past its own edges
                    val contentWidth = size.getSize().width * scale.getScale()
                    val contentHeight = size.getSize().height * scale.getScale()
                    val maxOffsetX = (contentWidth - size.getSize().width) / 2
                    // For width 400 at scale 2, content is 800 wide and maxOffsetX is 200, so the
                    // offset stays within -200..200.
                    offsetX.setOffsetX(if (scale.getScale() == 1f) 0f else max(-maxOffsetX, min(maxOffsetX, offsetX.getOffsetX() + pan.x)))
                    val maxOffsetY = (contentHeight - size.getSize().height) / 2
                    offsetY.setOffsetY(if (scale.getScale() == 1f) 0f else max(-maxOffsetY, min(maxOffsetY, offsetY.getOffsetY() + pan.y)))
                }
            }.pointerInput(Unit) { 
                // Below 1.5 goes to 1.5, below 3 goes to 3, and 3 returns to 1; offsets reset only
                // on that last step, as larger scales only widen the pan limits.
                detectTapGestures(onDoubleTap = { 
                    scale.setScale(if (scale.getScale() < doubleTapScale) doubleTapScale else if (scale.getScale() < maxScale) maxScale else minScale)    
                    if (scale.getScale() == minScale) {
                        offsetX.setOffsetX(0f)
                        offsetY.setOffsetY(0f)
                    }
                }) 
            }.clipToBounds(),
        contentAlignment = Alignment.Center
    ) {
        // onSizeChanged reports the layout size before the graphics layer scales it, so size holds
        // unscaled dimensions.
        Box(
            modifier = Modifier
                .onSizeChanged { size.updateSize(it) }
                .graphicsLayer(
                    scaleX = animatedScale.getAnimatedScale(),
                    scaleY = animatedScale.getAnimatedScale(),
                    translationX = offsetX.getOffsetX(),
                    translationY = offsetY.getOffsetY()
                ),
            contentAlignment = Alignment.TopStart
        ) {
            content()
        }
    }
}

/**
 * Setters write the state value, which triggers recomposition of readers such as the graphics
 * layer parameters.
 */
fun MutableFloatState.getScale() = this.floatValue
fun MutableState<IntSize>.getSize() = this.value
fun MutableState<IntSize>.setSize(size: IntSize) {
    this.value = size
}
fun MutableState<IntSize>.updateSize(size: IntSize) {
    this.setSize(size)
}
fun MutableFloatState.setScale(value: Float) {
    this.value = value
}
fun State<Float>.getAnimatedScale() = this.value
fun MutableFloatState.getOffsetX() = this.value
fun MutableFloatState.setOffsetX(value: Float) {
    this.value = value
}
fun MutableFloatState.getOffsetY() = this.value
fun MutableFloatState.setOffsetY(value: Float) {
    this.value = value
}
