/*
 * Renders one impactful-text carousel item onto its view by choosing one of three states, in this
 * priority: live badge, video badge, or timestamp.
 */
package uk.co.quarator.chrysalis.plugin.carousel.chrysalis.nopadding.impactful

import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.nopadding.items.NoPaddingCarouselItem
import uk.co.quarator.chrysalis.plugin.cell.model.MediaBadge
import uk.co.quarator.rubik.rubiktime.CurrentTime

/**
 * The clock can be passed in; by default it is the system time.
 */
internal class ImpactfulTextItemPresenter(
        private val view: ImpactfulTextItemView,
        private val currentTime: CurrentTime = CurrentTime.System) {

    fun render(model: NoPaddingCarouselItem.ImpactfulTextCarouselItem) {
        view.setTitle(model.title)
        // Each branch shows or hides the timestamp, the media badges and the live badge, so every
        // render sets all three. An audio badge falls to the last branch and is hidden.
        when {
            model.liveBadge != null -> {
                view.hideTimeStamp()
                view.hideMediaBadges()
                view.showLiveBadge(model.liveBadge.text)
            }
            model.mediaBadge is MediaBadge.VideoBadge -> {
                view.showVideoMediaBadge(model.mediaBadge)
                view.hideTimeStamp()
                view.hideLiveBadge()
            }
            else -> {
                view.hideLiveBadge()
                view.hideMediaBadges()
                // If the updated value cannot give a timestamp, the timestamp is hidden.
                val timeStamp = model.updated.toTimestamp(currentTime)
                if (timeStamp != null) {
                    view.showTimeStamp(timeStamp)
                } else {
                    view.hideTimeStamp()
                }
            }
        }
    }
}
