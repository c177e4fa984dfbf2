/*
 * Closed set of user actions the video wall handles. Each position identifies a list item.
 */
package uk.co.quarator.chrysalis.videowall.model

internal sealed class UIAction {
    data class FetchData(val url: String): UIAction()
    data class Scrolled(val position: Int): UIAction()
    data class ClickedVideo(val position: Int): UIAction()
    data class CancelledCountdown(val position: Int): UIAction()
    object FinishedVideo: UIAction()
}
