/*
 * Turns a LargePromoCardViewModel into calls on a LargePromoCardView: title, image, media badge
 * with its spoken description, and then breaking badge, live badge or timestamp. render is the
 * only entry point. It resets the view first, then runs the private helpers in a fixed order. Each
 * helper either shows an element or hides it, based on whether the model value is null.
 */
package uk.co.quarator.chrysalis.plugin.cell.largepromocard.ui

import uk.co.quarator.chrysalis.plugin.cell.largepromocard.model.BreakingBadge
import uk.co.quarator.chrysalis.plugin.cell.largepromocard.model.LargePromoCardViewModel
import uk.co.quarator.chrysalis.plugin.cell.largepromocard.model.LiveBadge
import uk.co.quarator.chrysalis.plugin.cell.model.Image
import uk.co.quarator.chrysalis.plugin.cell.model.MediaBadge
import uk.co.quarator.rubik.content.sizing.ImageSizingMethod
import uk.co.quarator.rubik.rubiktime.CurrentTime
import uk.co.quarator.rubik.rubiktime.LastUpdated

class LargePromoCardPresenter(
    private val currentTime: CurrentTime,
    private val view: LargePromoCardView
) {
    /**
     * Video and audio badges each get their own content description built from the title. A
     * missing accessible duration is passed as an empty string rather than null.
     */
    private fun setMediaContentDescription(mediaBadge: MediaBadge, title: String) {
        when (mediaBadge) {
            is MediaBadge.VideoBadge -> view.setVideoContentDescription(
                title,
                mediaBadge.accessibleDuration ?: ""
            )
            is MediaBadge.AudioBadge -> view.setAudioContentDescription(
                title,
                mediaBadge.accessibleDuration ?: ""
            )
        }
    }

    private fun renderImage(image: Image?, sizingMethod: ImageSizingMethod) {
        if (image != null) {
            view.setImage(image, sizingMethod)
        } else {
            view.resetImage()
        }
    }

    private fun renderMediaBadge(mediaBadge: MediaBadge?, title: String) {
        if (mediaBadge != null) {
            view.showMediaBadge(mediaBadge)
            setMediaContentDescription(mediaBadge, title)
        } else {
            view.hideMediaBadge()
        }
    }

    /**
     * toTimestamp may give null for the current time, and then the timestamp is hidden rather than
     * shown empty.
     */
    private fun renderTimeStamp(lastUpdated: LastUpdated) {
        val timeStamp = lastUpdated.toTimestamp(currentTime)
        if (timeStamp != null) {
            view.showTimeStamp(timeStamp)
        } else {
            view.hideTimeStamp()
        }
    }

    /**
     * A live badge takes the timestamp's place, so the timestamp is only worked out when liveBadge
     * is null. A null breaking badge makes no view call here, and render calls resetView before
     * this runs.
     */
    private fun renderBadges(
        breakingBadge: BreakingBadge?,
        liveBadge: LiveBadge?,
        lastUpdated: LastUpdated
    ) {
        if (breakingBadge != null) {
            view.showBreakingBadge(breakingBadge.text)
        }
        if (liveBadge != null) {
            view.showLiveBadge(liveBadge.text)
        } else {
            renderTimeStamp(lastUpdated)
        }
    }

    fun render(model: LargePromoCardViewModel) {
        // The reset comes first so that nothing set for a previously rendered model carries over
        // into this one.
        view.resetView()
        view.setTitle(model.title)
        renderImage(model.image, model.imageSizingMethod)
        renderMediaBadge(model.mediaBadge, model.title)
        renderBadges(model.breakingBadge, model.liveBadge, model.lastUpdated)
    }
}
