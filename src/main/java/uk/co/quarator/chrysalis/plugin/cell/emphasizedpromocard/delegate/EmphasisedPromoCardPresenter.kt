/*
 * Pushes an EmphasisedPromoCardViewModel onto an EmphasisedPromoCardView, formatting the
 * last-updated value against the injected current time. Title, read state and time-ago are always
 * set, and each badge area is explicitly shown or hidden on every bind, so a view bound earlier
 * keeps no badge from a previous model.
 */
package uk.co.quarator.chrysalis.plugin.cell.emphasizedpromocard.delegate

import uk.co.quarator.chrysalis.plugin.cell.emphasizedpromocard.model.EmphasisedPromoCardViewModel
import uk.co.quarator.chrysalis.plugin.cell.emphasizedpromocard.model.EmphasizedBottomBadge
import uk.co.quarator.chrysalis.plugin.cell.emphasizedpromocard.model.EmphasizedTopBadge
import uk.co.quarator.rubik.rubiktime.CurrentTime
import uk.co.quarator.rubik.rubiktime.LastUpdated

class EmphasisedPromoCardPresenter(
    private val currentTime: CurrentTime,
    private val view: EmphasisedPromoCardView,
) {
    fun formatLastUpdated(lastUpdated: LastUpdated): String? {
        return lastUpdated.toTimestamp(currentTime)
    }

    fun bind(
        model: EmphasisedPromoCardViewModel,
    ) {
        val updated = formatLastUpdated(model.lastUpdated)
        view.setTitle(model.title)
        view.setRead(model.isRead)
        // Live cards always get an empty time-ago. Otherwise the formatted timestamp is set, or an
        // empty string when none formats.
        when {
            model.isLive -> view.setTimeAgo("")
            else -> view.setTimeAgo(updated.orEmpty())
        }

        // With no image, setImage is not called, so whatever image the view already shows stays.
        model.image?.let {
            view.setImage(
                image = model.image,
                sizingMethod = model.imageSizingMethod,
            )
        }

        model.badges.topBadge?.let {
            // Exactly one of the live and ordered badges ends up visible; with no top badge both
            // are hidden.
            when (it) {
                is EmphasizedTopBadge.LiveBadge -> {
                    view.hideOrderedBadge()
                    view.showLiveBadge(it.title)
                }

                is EmphasizedTopBadge.OrderedBadge -> {
                    view.showOrderedBadge(it.title)
                    view.hideLiveBadge()
                }
            }
        } ?: run {
            view.hideOrderedBadge()
            view.hideLiveBadge()
        }

        model.badges.bottomBadge?.let {
            // The bottom badge is shown before its content description is set; the description
            // pairs the title with the accessible duration, or an empty string when that is null.
            view.showBottomBadge()
            when (it) {
                is EmphasizedBottomBadge.Video -> view.setVideoContentDescription(
                    model.title,
                    it.accessibleDuration.orEmpty(),
                )

                is EmphasizedBottomBadge.Audio -> view.setAudioContentDescription(
                    model.title,
                    it.accessibleDuration.orEmpty(),
                )
            }

            // Null text, for example from a zero duration, hides only the text while the badge and
            // its icon stay visible.
            it.text?.let { text ->
                view.showBottomBadge(text)
            } ?: view.hideBottomBadgeText()

            view.setBottomBadgeIcon(it.icon)
        } ?: run {
            view.hideBottomBadge()
        }
    }
}
