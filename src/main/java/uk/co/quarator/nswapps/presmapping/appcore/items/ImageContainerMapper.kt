/*
 * Turns an ImageContainer into a static MediaData item. displayImage is public so MediaMapper can
 * describe a clip's picture the same way, without the static media wrapper.
 */
package uk.co.quarator.nswapps.presmapping.appcore.items

import uk.co.quarator.appcore.renderer.component.media.image.datatypes.MediaData
import uk.co.quarator.appcore.renderer.shared.datatypes.Content
import uk.co.quarator.appcore.renderer.shared.datatypes.Spacing
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.ImageContainer
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.Image
import uk.co.quarator.nswapps.presmapping.appcore.MappingContext

/** A still picture with its copyright and caption. */
class ImageContainerMapper(private val mappingContext: MappingContext) {
    /**
     * The click label is left null. The caption keeps its styled spans through spanRanges, and a
     * missing caption stays null.
     */
    fun map(input: ImageContainer): List<Content> = listOf(
        MediaData(
            media = MediaData.Media.Static(copyrightLabel = input.image.copyrightText, accessibilityClickLabel = null),
            displayImage = displayImage(input.image),
            caption = input.image.caption?.let { MediaData.Caption(it.text, mappingContext.spanRanges(it)) },
            horizontalOuterSpacing = Spacing.Theme,
            verticalOuterSpacing = Spacing.Theme,
            horizontalInnerSpacing = Spacing.Theme,
        ),
    )

    /**
     * The URL and supported widths come from the mapping context and the aspect ratio from the
     * image source. The alt text becomes the content description.
     */
    fun displayImage(image: Image): MediaData.DisplayImage = MediaData.DisplayImage(
        url = mappingContext.imageUrl(image),
        supportedWidths = mappingContext.imageWidths(image),
        aspectRatio = image.source.aspectRatio,
        contentDescription = image.altText,
    )
}
