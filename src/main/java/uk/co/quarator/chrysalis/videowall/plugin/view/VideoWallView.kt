/*
 * Lets a row's presenter drive its view through small commands. They cover the text, share data,
 * the embedded video, the countdown and play icon, the last-updated label and the accessibility
 * descriptions; the view itself decides how each one looks.
 */
package uk.co.quarator.chrysalis.videowall.plugin.view

import uk.co.quarator.rubik.mediaplayer.MediaItem

/**
 * One video wall row as its presenter drives it.
 */
interface VideoWallView {
    fun bindShareButton(headline: String, url: String)
    fun bindVideo(mediaPlayer: VideoWallPlayer, title: String, media: MediaItem)
    /**
     * Counterpart of bindVideo, taking the player to unbind from.
     */
    fun unbindVideo(mediaPlayer: VideoWallPlayer)
    fun hideCountdown()
    fun showCountdown()
    fun hidePlayIcon()
    fun showPlayIcon()
    fun playVideo()
    fun setLastUpdatedGone()
    fun setLastUpdatedText(lastUpdated: String)
    fun setLastUpdatedVisible()
    fun setMainItemContentDescription()
    fun setMainItemPlayButtonContentDescription(guidanceMessage: String?)
    fun setRelatedItemContentDescription()
    fun setRelatedItemCountdownContentDescription(itemCount: Int)
    fun setRelatedItemPlayButtonContentDescription(itemCount: Int, guidanceMessage: String?)
    fun setRelatedStoriesVisibility()
    fun setSummaryText(summary: String)
    fun setTitleText(title: String)
}
