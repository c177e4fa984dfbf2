/*
 * Turns an Image content item into the ImageCellViewModel that the image adapter delegates render,
 * resolving its source and link through ImageMapper.
 */
package uk.co.quarator.rubik.image

import uk.co.quarator.rubik.content.Image
import uk.co.quarator.rubik.contentcard.ContentCardBadge
import uk.co.quarator.rubik.plugin.util.visibleWhen

fun Image.toViewModel() = ImageCellViewModel(
        image = ImageMapper.imageFromContentItem(source),
        altText = metadata?.altText,
        copyrightText = metadata?.copyrightText,
        badge = ContentCardBadge(
                isVisible = visibleWhen(!metadata?.copyrightText.isNullOrEmpty()),
                badgeText = metadata?.copyrightText
        ),
        clickIntent = ImageMapper.imagesClickIntent(link),
        sizingMethod = source.sizingMethod
)
