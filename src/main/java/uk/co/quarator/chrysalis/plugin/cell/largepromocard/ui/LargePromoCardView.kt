/*
 * Lists the calls a presenter makes on the large card's view. resetView and resetImage let it
 * clear earlier content.
 */
package uk.co.quarator.chrysalis.plugin.cell.largepromocard.ui

import uk.co.quarator.chrysalis.plugin.cell.model.Image
import uk.co.quarator.chrysalis.plugin.cell.model.MediaBadge
import uk.co.quarator.rubik.content.sizing.ImageSizingMethod

/**
 * What LargePromoCardPresenter drives.
 */
interface LargePromoCardView {
    fun resetView()
    fun setTitle(title: String)
    fun setImage(image: Image, sizingMethod: ImageSizingMethod)
    fun resetImage()
    fun showMediaBadge(mediaBadge: MediaBadge)
    fun hideMediaBadge()
    fun setVideoContentDescription(title: String, duration: String)
    fun setAudioContentDescription(title: String, duration: String)
    /**
     * The timestamp has both show and hide calls, while the breaking and live badges have only
     * show calls.
     */
    fun showTimeStamp(timeStamp: String)
    fun hideTimeStamp()
    fun showBreakingBadge(text: String)
    fun showLiveBadge(text: String)
}
