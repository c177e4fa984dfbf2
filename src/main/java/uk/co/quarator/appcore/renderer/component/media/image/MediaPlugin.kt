/*
 * Renders media content for the renderer by giving LayoutPerDevice two layouts: the first shows
 * the data unchanged, the second copies it with horizontal spacing applied. Both layouts draw
 * through MediaComponent, which turns link taps into OpenLinkEvent events for the renderer's event
 * receiver.
 */
package uk.co.quarator.appcore.renderer.component.media.image

import androidx.compose.runtime.Composable
import uk.co.quarator.appcore.renderer.component.media.image.datatypes.MediaData
import uk.co.quarator.appcore.renderer.component.media.image.datatypes.MediaHorizontalSpacingUtil
import uk.co.quarator.appcore.renderer.internal.RendererPlugin
import uk.co.quarator.appcore.renderer.shared.AppCoreRenderer
import uk.co.quarator.appcore.renderer.shared.datatypes.Link
import uk.co.quarator.appcore.renderer.shared.interaction.OpenLinkEvent
import uk.co.quarator.appcore.renderer.theme.api.AppCoreTheme
import uk.co.quarator.appcore.renderer.theme.api.responsive.ResponsiveLayoutPlugin

internal class MediaPlugin : RendererPlugin<MediaData>, ResponsiveLayoutPlugin {
    @Composable
    override fun Composable(
        data: MediaData,
        renderer: AppCoreRenderer,
    ) {
        LayoutPerDevice(
            {
                MediaComponent(
                    data = data,
                    renderer = renderer,
                )
            },
            {
                // The second layout adds the media's horizontal spacing
                val (endSpacing, startSpacing) = MediaHorizontalSpacingUtil.invoke(true)
                // The spacing pair is destructured end first, so its first element goes to
                // spacingEnd; copy leaves the original data unchanged for the first layout.
                val spaced =
                    data.copy(
                        spacingStart = startSpacing,
                        spacingEnd = endSpacing,
                    )
                MediaComponent(spaced, renderer)
            },
        )
    }

    @Composable
    fun MediaComponent(
        data: MediaData,
        renderer: AppCoreRenderer,
    ) {
        // The lambda is what connects MediaComposable to the renderer, so the composable itself
        // never holds the renderer.
        MediaComposable(
            data,
            { link: Link ->
                renderer.eventReceiver.handleEvent(
                    OpenLinkEvent(link),
                )
            },
        )
    }

    companion object {
        /**
         * Read from the theme once, when the companion object is first initialised.
         */
        val defaultAspectRatio: Float = AppCoreTheme.aspectRatios.w16h9
    }
}
