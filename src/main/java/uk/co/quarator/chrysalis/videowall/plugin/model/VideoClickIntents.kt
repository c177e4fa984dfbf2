/*
 * Click events the video wall sends to its observer: list clicks carry an item position, and
 * shares carry a headline and URL.
 */
package uk.co.quarator.chrysalis.videowall.plugin.model

sealed class VideoClickIntents {
    data class CountdownClicked(val position: Int) : VideoClickIntents()
    data class PlayerClicked(val position: Int) : VideoClickIntents()
    data class Share(val headline: String, val url: String) : VideoClickIntents()
}
