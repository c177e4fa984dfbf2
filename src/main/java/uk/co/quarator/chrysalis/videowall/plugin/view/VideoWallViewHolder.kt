/*
 * Renders one video as a RecyclerView row and passes each user action to a VideoWallPresenter. The
 * presenter calls back through the VideoWallView methods to update the row. A click on the
 * countdown first pulses the view and then notifies the presenter. A click on the main area
 * notifies the presenter and starts playback. When the Lottie countdown ends, it hides itself and
 * starts playback. Showing, hiding and playing are posted to the item view's queue, so they run
 * after the current call returns.
 */
package uk.co.quarator.chrysalis.videowall.plugin.view

import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.widget.ImageView
import io.reactivex.Observer
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import uk.co.quarator.chrysalis.core.accessibility.AccessibilityHelper
import uk.co.quarator.chrysalis.core.accessibility.addClickAccessibilityDelegate
import uk.co.quarator.chrysalis.core.makeGone
import uk.co.quarator.chrysalis.core.makeVisible
import uk.co.quarator.chrysalis.videowall.R
import uk.co.quarator.chrysalis.videowall.databinding.ItemVideoWallBinding
import uk.co.quarator.chrysalis.videowall.plugin.model.VideoClickIntents
import uk.co.quarator.chrysalis.videowall.plugin.model.VideoWallViewModel
import uk.co.quarator.chrysalis.videowall.plugin.presenter.VideoWallPresenter
import uk.co.quarator.chrysalis.videowall.plugin.util.animatePulse
import uk.co.quarator.chrysalis.videowall.plugin.util.doOnFinish
import uk.co.quarator.rubik.mediaplayer.MediaItem

internal class VideoWallViewHolder(
    player: VideoWallPlayer,
    clicks: Observer<VideoClickIntents>,
    private val binding: ItemVideoWallBinding,
    private val getVideoCount: () -> Int,
    private val accessibilityHelper: AccessibilityHelper,
) : RecyclerView.ViewHolder(binding.root), VideoWallView {

    /**
     * The presenter is created once per holder and reused on every rebind, with this holder as its
     * view.
     */
    private val presenter = VideoWallPresenter(this, player, clicks)

    init {
        with(binding) {
            // These listeners are attached once here, not in bind, so a recycled holder does not
            // collect extra countdown-end callbacks.
            countdownAnimation.doOnFinish(::onCountdownFinished)
            countdownAnimation.setOnClickListener(::onCountdownViewClick)
            videowallItemMainView.setOnClickListener(::onMainItemClick)
        }
    }

    private fun handleCountdownClick() {
        // The position is read when the pulse ends, so it can be RecyclerView.NO_POSITION (-1) if
        // the row was removed during the pulse.
        presenter.onCountdownClick(this.bindingAdapterPosition)
    }

    private fun onCountdownFinished() {
        binding.countdownAnimation.isVisible = false
        playVideo()
    }

    private fun onCountdownViewClick(view: View) {
        view.animatePulse(::handleCountdownClick)
    }

    private fun onMainItemClick(view: View) {
        presenter.onMediaPlayerClick(this.bindingAdapterPosition)
        // Playback starts whatever the presenter does with the click.
        playVideo()
    }

    private fun onShareClick(headline: String, url: String, v: View) {
        presenter.shareClicked(headline, url)
    }

    /**
     * This is the player's click handler. It reports the click to the presenter only while the
     * player is not playing, and it always returns false.
     */
    private fun onPlayerClickIfPaused(mediaPlayer: VideoWallPlayer): Boolean {
        if (!mediaPlayer.isPlaying()) {
            presenter.onMediaPlayerClick(this.bindingAdapterPosition)
        }

        return false
    }

    private fun hideCountdownNow() {
        with(binding) {
            countdownAnimation.isVisible = false
            // The view is hidden first either way, and only a running animation is cancelled.
            if (countdownAnimation.isAnimating) {
                countdownAnimation.cancelAnimation()
            }
        }
    }

    private fun playVideoNow() {
        with(binding) {
            // Focus is moved to the row for accessibility, and then the container's click listener
            // is triggered directly.
            root.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
            videoWallVideoContainer.callOnClick()
        }
    }

    private fun showCountdownNow() {
        // The speed stretches the countdown to the recommended accessibility timeout. For example,
        // a 3000 ms animation with a 6000 ms timeout plays at 0.5 speed and so takes 6000 ms.
        binding.countdownAnimation.speed = calculateSpeed(binding.countdownAnimation.duration.toInt())
        binding.countdownAnimation.isVisible = true
        binding.countdownAnimation.playAnimation()
        binding.countdownAnimation.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
    }

    private fun calculateSpeed(durationInMs: Int): Float {
        // The result is duration divided by the recommended timeout, so it is 1.0 when the helper
        // returns the duration unchanged.
        return durationInMs / accessibilityHelper.recommendedTimeout(durationInMs).toFloat()
    }

    /**
     * This looks the button up inside the video container and yields null when it is absent, so
     * callers use safe calls.
     */
    private fun findPlayButton() = binding.videoWallVideoContainer.findViewById<ImageView>(R.id.smpan_play_button)

    fun bind(video: VideoWallViewModel, shouldAutoPlay: Boolean) {
        // Position 0 marks the main video, and the item count is read again on every bind.
        presenter.bind(
            video,
            shouldAutoPlay,
            bindingAdapterPosition == 0,
            getVideoCount.invoke(),
        )
    }

    override fun bindShareButton(headline: String, url: String) {
        binding.videoWallShare.setOnClickListener { view ->
            onShareClick(headline, url, view)
        }
    }

    override fun bindVideo(mediaPlayer: VideoWallPlayer, title: String, media: MediaItem) {
        with(mediaPlayer.binder) {
            // The handler keeps the player so that its playing state is checked at click time, not
            // at bind time.
            val onClick = { onPlayerClickIfPaused(mediaPlayer) }
            bindPlayer(title, media, binding.videoWallVideoContainer, onClick)
        }
    }

    override fun hideCountdown() {
        itemView.post(::hideCountdownNow)
    }

    override fun hidePlayIcon() {
        findPlayButton()?.isVisible = false
    }

    override fun playVideo() {
        itemView.post(::playVideoNow)
    }

    override fun setLastUpdatedGone() {
        binding.videoWallTimeAgo.makeGone()
    }

    override fun setLastUpdatedText(lastUpdated: String) {
        binding.videoWallTimeAgo.text = lastUpdated
    }

    override fun setLastUpdatedVisible() {
        binding.videoWallTimeAgo.makeVisible()
    }

    override fun setMainItemContentDescription() {
        binding.root.contentDescription = itemView.context.getString(R.string.main_video)
    }

    override fun setMainItemPlayButtonContentDescription(guidanceMessage: String?) {
        // A null guidance message is formatted as an empty string.
        findPlayButton()?.contentDescription = itemView.context.getString(R.string.play_main_content_description, guidanceMessage ?: "")
    }

    override fun setRelatedItemContentDescription() {
        binding.root.contentDescription = itemView.context.getString(R.string.related_video)
    }

    override fun setRelatedItemCountdownContentDescription(itemCount: Int) {
        // The raw adapter position is used as the item's number, so the row at position 1 reads as
        // item 1 of itemCount.
        binding.countdownAnimation.contentDescription = itemView.context.getString(
            R.string.countdown_related_content_description_template,
            bindingAdapterPosition,
            itemCount,
        )
        // This adds a labelled click action for accessibility services on the countdown view.
        binding.countdownAnimation.addClickAccessibilityDelegate(
            R.string.countdown_related_content_action,
        )
    }

    override fun setRelatedItemPlayButtonContentDescription(itemCount: Int, guidanceMessage: String?) {
        // This uses the same position numbering as the countdown description, with a null guidance
        // message formatted as empty.
        findPlayButton()?.contentDescription = itemView.context.getString(
            R.string.play_related_content_description_template,
            bindingAdapterPosition,
            itemCount,
            guidanceMessage ?: "",
        )
    }

    override fun setRelatedStoriesVisibility() {
        // Only the row at position 1, the first after the main video, shows the related-videos
        // heading.
        val shouldShow = bindingAdapterPosition == 1
        binding.videoWallRelatedVideosText.isVisible = shouldShow
    }

    override fun setSummaryText(summary: String) {
        binding.videoWallSummary.text = summary
    }

    override fun setTitleText(title: String) {
        binding.videoWallTitle.text = title
    }

    override fun showCountdown() {
        itemView.post(::showCountdownNow)
    }

    override fun showPlayIcon() {
        findPlayButton()?.run {
            // Focus moves to the icon when it reappears, so accessibility services pick it up.
            isVisible = true
            sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
        }
    }

    override fun unbindVideo(mediaPlayer: VideoWallPlayer) {
        with(mediaPlayer.binder) {
            // This detaches the player from this row's container, which is the same container
            // bindVideo attached it to.
            unbindPlayer(binding.videoWallVideoContainer)
        }
    }
}
