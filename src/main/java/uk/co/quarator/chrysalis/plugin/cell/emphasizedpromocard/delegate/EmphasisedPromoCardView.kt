/*
 * Splits the emphasised card's rendering into single-purpose calls: text and read state, the image
 * with its sizing method, paired show and hide calls for each badge, and separate spoken
 * descriptions for video and audio cards.
 */
package uk.co.quarator.chrysalis.plugin.cell.emphasizedpromocard.delegate

import androidx.annotation.DrawableRes
import uk.co.quarator.chrysalis.plugin.cell.emphasizedpromocard.model.Image
import uk.co.quarator.rubik.content.sizing.ImageSizingMethod

/**
 * What EmphasisedPromoCardPresenter drives.
 */
interface EmphasisedPromoCardView {
    fun setTitle(title: String)
    fun setRead(isRead: Boolean)
    fun setTimeAgo(timeAgo: String)
    fun setImage(image: Image, sizingMethod: ImageSizingMethod)
    fun showLiveBadge(text: String)
    fun hideLiveBadge()
    fun showOrderedBadge(text: String)
    fun hideOrderedBadge()
    fun showBottomBadge()
    /**
     * The bottom badge's text and icon are set by calls separate from showing it, and the icon is
     * a drawable resource id.
     */
    fun showBottomBadge(text: String)
    fun hideBottomBadgeText()
    fun setBottomBadgeIcon(@DrawableRes icon: Int)
    fun hideBottomBadge()
    fun setVideoContentDescription(title: String, duration: String)
    fun setAudioContentDescription(title: String, duration: String)
}
