/*
 * Converts schema image content items into Rubik image entities, in a plain form and a rich-text
 * form. Both forms share the source converter, which sends the sizing method through the
 * sizing-method mapper. Both also share Link.toEntity, so a link with no destinations still yields
 * a link. Link and metadata stay null when absent, while the source is always converted.
 */
package uk.co.quarator.nswapps.schema2rubik.mapping

import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.Image as SchemaImage
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.ImageMetadata
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.ImageSource
import uk.co.quarator.rubik.content.Image as RubikImage
import uk.co.quarator.rubik.content.ImageWithRichText as RubikImageWithRichText

/**
 * The nested conversions run in argument order: source, then link, then metadata, each only when
 * its value is non-null.
 */
fun SchemaImage.toEntity(): RubikImage {
    return RubikImage(
        source = source.toEntity(),
        link = link?.toEntity(),
        metadata = metadata?.toEntity()
    )
}

/**
 * url and aspectRatio pass through as they are; only the sizing method needs conversion.
 */
internal fun ImageSource.toEntity(): RubikImage.Source {
    return RubikImage.Source(
        url = url,
        sizingMethod = sizingMethod.toEntity(),
        aspectRatio = aspectRatio
    )
}

/**
 * The plain string caption is used here, unlike the rich-text form below.
 */
internal fun ImageMetadata.toEntity(): RubikImage.Metadata {
    return RubikImage.Metadata(
        altText = altText,
        caption = caption,
        copyrightText = copyrightText
    )
}

/**
 * As toEntity, but the caption is the styled one (captionWithStyle), mapped as rich text; a
 * metadata without it gives a null caption.
 */
internal fun SchemaImage.toImageWithRichText(): RubikImageWithRichText {
    return RubikImageWithRichText(
        source = source.toEntity(),
        link = link?.toEntity(),
        metadata = metadata?.let {
            RubikImageWithRichText.Metadata(
                altText = it.altText,
                caption = it.captionWithStyle?.toEntity(),
                copyrightText = it.copyrightText
            )
        }
    )
}
