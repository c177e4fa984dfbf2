/*
 * Converts use-case models into image cell models: a link into an IMAGE click intent, and an image
 * source into an Image.
 */
package uk.co.quarator.rubik.plugin.cell.image.chrysalis.mapper

import uk.co.quarator.rubik.plugin.cell.ItemClickIntent
import uk.co.quarator.rubik.plugin.cell.contentcard.model.Image
import uk.co.quarator.rubik.uiaction.Action
import uk.co.quarator.rubik.usecases.model.ImageSource
import uk.co.quarator.rubik.usecases.model.Link

object ImageMapper {
    /**
     * A null link gives a null intent, so the cell has no click action.
     */
    fun toClickIntent(link: Link?): ItemClickIntent? {
        return link?.let {
            ItemClickIntent(Action.IMAGE, it)
        }
    }

    fun toImage(imageSource: ImageSource): Image =
        Image(imageSource.url, imageSource.aspectRatio)
}
