/*
 * Gives Compose previews four variants of one component from two contents that a subclass
 * supplies: normal, long text, and each of those again with the font scale raised to 2 while the
 * screen density is kept.
 */
package uk.co.quarator.appcore.renderer.internal.previews

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import androidx.compose.ui.unit.Density

/**
 * A component's accessibility previews: its usual content and its long-text content, each also at
 * the largest font scale.
 */
abstract class A11yPreviews : PreviewParameterProvider<A11yPreviews.A11yPreviewContent> {

    /** One named preview. */
    class A11yPreviewContent(val name: String, val content: @Composable () -> Unit)

    abstract val content: @Composable () -> Unit

    abstract val longTextContent: @Composable () -> Unit

    /**
     * A getter, so a fresh sequence of four entries is built on each read; their order sets the
     * order of the preview variants.
     */
    override val values: Sequence<A11yPreviewContent>
        get() = sequenceOf(
            A11yPreviewContent(name = "Default") { content() },
            A11yPreviewContent(name = "Long Text") { longTextContent() },
            A11yPreviewContent(name = "Large Font") { LargeFont { content() } },
            A11yPreviewContent(name = "Long Text Large Font") { LargeFont { longTextContent() } },
        )

    @Composable
    private fun LargeFont(content: @Composable () -> Unit) {
        val density = LocalDensity.current
        // Only fontScale changes; keeping the current density stops the layout itself from
        // scaling, so only text grows.
        CompositionLocalProvider(LocalDensity provides Density(density.density, LARGEST_FONT_SCALE), content = content)
    }

    private companion object {
        const val LARGEST_FONT_SCALE = 2f
    }
}
