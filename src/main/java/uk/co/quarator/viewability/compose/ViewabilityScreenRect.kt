/*
 * Publishes the window-space bounds of a wrapping Box to its descendants through a composition
 * local. The Box's positioning callback writes into remembered state, and reading that state in
 * the provider recomposes the content with the updated bounds.
 */
package uk.co.quarator.viewability.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned

/**
 * Code outside any ViewabilityScreenRect reads Rect.Zero.
 */
public val LocalViewabilityScreenBounds = compositionLocalOf<Rect>(defaultFactory = { Rect.Zero })

/**
 * Wraps the content in a Box and provides the Box's bounds in the window to the content
 * through [LocalViewabilityScreenBounds].
 */
@Composable
public fun ViewabilityScreenRect(content: @Composable () -> Unit) {
    // Holds Rect.Zero until the first layout pass, so the content's first composition sees zero
    // bounds.
    val bounds = remember { mutableStateOf(Rect.Zero) }
    Box(modifier = Modifier.onGloballyPositioned { bounds.value = it.boundsInWindow() }) {
        CompositionLocalProvider(LocalViewabilityScreenBounds provides bounds.value) {
            content()
        }
    }
}
