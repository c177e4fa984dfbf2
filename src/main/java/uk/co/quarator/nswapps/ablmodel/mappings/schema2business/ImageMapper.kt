/*
 * Converts a schema Image into the business Image. The url and aspect ratio are copied, while the
 * sizing method is translated case by case. The link and caption go through the context's
 * LinkMapper and TextMapper. When the styled caption maps to null, a plain caption string is
 * wrapped in a schema Text with an empty list and mapped the same way, so both paths give the same
 * type.
 */
package uk.co.quarator.nswapps.ablmodel.mappings.schema2business

import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.Image
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.ImageSizingMethod
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.Image as SchemaImage
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.imagesizing.ExactWidth
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.imagesizing.Legacy
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.imagesizing.NoWidth
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.imagesizing.SpecificWidths
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.imagesizing.WidthMultipleOf
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.imagesizing.ImageSizingMethod as SchemaImageSizingMethod

class ImageMapper(private val mappingContext: MappingContext) {

    /**
     * Every field is copied unchanged and only the wrapper type changes; a new sizing subtype
     * needs its own branch here.
     */
    fun mapSizingMethod(method: SchemaImageSizingMethod): ImageSizingMethod = when (method) {
        is ExactWidth -> ImageSizingMethod.ExactWidth(method.widthToken)
        is SpecificWidths -> ImageSizingMethod.SpecificWidths(method.widthToken, method.widths)
        is WidthMultipleOf -> ImageSizingMethod.WidthMultipleOf(method.widthToken, method.multipleOf, method.min, method.max)
        is Legacy -> ImageSizingMethod.Legacy(method.expectsWidth, method.supportedWidths)
        // NoWidth is a data object, so it is matched by equality rather than with is.
        NoWidth -> ImageSizingMethod.NoWidth
    }

    /**
     * The styled caption is preferred; the plain caption is used only when there is none.
     */
    fun map(image: SchemaImage): Image = Image(
        source = Image.Source(
            image.source.url,
            mapSizingMethod(image.source.sizingMethod),
            image.source.aspectRatio
        ),
        link = mappingContext.linkMapper().mapOptional(image.link),
        altText = image.metadata?.altText,
        caption = mappingContext.textMapper().mapOptional(image.metadata?.captionWithStyle)
            ?: image.metadata?.caption?.let { mappingContext.textMapper().map(uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.Text(it, emptyList())) },
        copyrightText = image.metadata?.copyrightText
    )

    /**
     * Null in, null out; a present image still throws if its link cannot be mapped.
     */
    fun mapOptional(image: SchemaImage?): Image? = image?.let { map(it) }
}
