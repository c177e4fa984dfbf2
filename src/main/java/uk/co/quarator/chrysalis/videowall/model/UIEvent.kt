/*
 * Closed set of UI updates for the video wall: loading, fetched items or errors, and per-position
 * play, countdown, clear, scroll and play-icon changes, plus a position-less pause.
 */
package uk.co.quarator.chrysalis.videowall.model

import uk.co.quarator.chrysalis.videowall.plugin.model.VideoWallViewModel

internal sealed class UIEvent {
    data class FetchedData(val contentResponse: List<VideoWallViewModel>): UIEvent()
    object LoadingData: UIEvent()
    data class Error(val error: Throwable): UIEvent()
    data class Play(val position: Int): UIEvent()
    data class ShowCountdown(val position: Int): UIEvent()
    object Pause: UIEvent()
    data class ClearUI(val position: Int): UIEvent()
    data class ScrollTo(val position: Int): UIEvent()
    data class ShowPlayIcon(val position: Int): UIEvent()
}
