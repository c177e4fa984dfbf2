/*
 * Binds one video wall item onto a view and forwards user clicks as VideoClickIntents to a shared
 * observer. bind fills in the text, binds share and video only when media exists, sets different
 * accessibility descriptions for main and related items, and then decides whether to autoplay. The
 * click methods keep no state; each one only pushes a single intent.
 */
package uk.co.quarator.chrysalis.videowall.plugin.presenter

import io.reactivex.Observer
import uk.co.quarator.chrysalis.videowall.plugin.model.VideoClickIntents
import uk.co.quarator.chrysalis.videowall.plugin.model.VideoWallViewModel
import uk.co.quarator.chrysalis.videowall.plugin.model.hasGuidanceMessage
import uk.co.quarator.chrysalis.videowall.plugin.view.VideoWallPlayer
import uk.co.quarator.chrysalis.videowall.plugin.view.VideoWallView

class VideoWallPresenter(private val view: VideoWallView,
                         private val player: VideoWallPlayer,
                         private val clicks: Observer<VideoClickIntents>
) {

    fun showLastUpdated(lastUpdated: String) {
        // An empty string hides the label instead of showing blank text.
        when (lastUpdated.length > 0) {
            true -> {
                view.setLastUpdatedText(lastUpdated)
                view.setLastUpdatedVisible()
            }
            false -> {
                view.setLastUpdatedGone()
            }
        }

    }

    fun bind(video: VideoWallViewModel, shouldAutoPlay: Boolean, isMainVideo: Boolean, totalItems: Int) {
        view.setRelatedStoriesVisibility()

        view.setTitleText(video.title)
        view.setSummaryText(video.summary)

        showLastUpdated(video.lastUpdated)

        // Share and video binding are skipped when media is null, and a missing content URL falls
        // back to an empty string.
        video.media?.let { mediaCell ->
            view.bindShareButton(video.title, mediaCell.contentUrl ?: "")
            view.bindVideo(player, video.title, video.media)
        }

        if (isMainVideo) {
            view.setMainItemContentDescription()
            view.setMainItemPlayButtonContentDescription(video.media?.guidanceMessage)
        } else {
            view.setRelatedItemContentDescription()
            // Related items get totalItems - 1, so 5 items pass 4.
            view.setRelatedItemPlayButtonContentDescription(totalItems - 1, video.media?.guidanceMessage)
            view.setRelatedItemCountdownContentDescription(totalItems - 1)
        }

        when {
            // Autoplay starts playback only when there is no guidance message; otherwise the play
            // icon is shown, so the user must start the video.
            shouldAutoPlay -> when (video.hasGuidanceMessage()) {
                true -> view.showPlayIcon()
                false -> {
                    view.hidePlayIcon()
                    view.playVideo()
                }
            }
            else -> view.hidePlayIcon()
        }
    }

    fun onCountdownClick(position: Int) {
        clicks.onNext(VideoClickIntents.CountdownClicked(position))
    }

    fun onMediaPlayerClick(position: Int): Boolean {
        clicks.onNext(VideoClickIntents.PlayerClicked(position))
        // Always returns false after the intent has been emitted.
        return false
    }

    fun shareClicked(headline: String, url: String) {
        clicks.onNext(VideoClickIntents.Share(headline, url))
    }
}
