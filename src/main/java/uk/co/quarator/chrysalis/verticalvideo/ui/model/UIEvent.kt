/*
 * Reports a fetch as loading, as fetched video items, or as a failure.
 */
package uk.co.quarator.chrysalis.verticalvideo.ui.model

internal sealed class UIEvent {
    data class FetchedVideoData(val videoItems: List<VerticalVideoItem>): UIEvent()
    data class Error(val throwable: Throwable): UIEvent()
    object Loading: UIEvent()
}
