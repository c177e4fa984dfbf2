package uk.co.quarator.appcore.renderer.internal

import androidx.compose.runtime.Composable
import uk.co.quarator.appcore.renderer.shared.AppCoreRenderer

/** Draws one kind of content model; the renderer picks the plugin by the model's class. */
interface RendererPlugin<T> {
    @Composable
    fun Composable(data: T, renderer: AppCoreRenderer)
}
