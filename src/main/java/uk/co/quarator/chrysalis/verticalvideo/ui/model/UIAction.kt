/*
 * Requests a feed's video content, sized by screen width and density.
 */
package uk.co.quarator.chrysalis.verticalvideo.ui.model

internal sealed class UIAction {
    data class FetchVideoContent(val feedUrl: String, val widthPixels: Int, val densityDpi: Int): UIAction()
}
