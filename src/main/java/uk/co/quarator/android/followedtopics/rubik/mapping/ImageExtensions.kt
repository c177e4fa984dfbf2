/*
 * Maps schema images, their sources and their metadata into rubik images, handing a source's
 * sizing method and an image's link to the other mapping files.
 */
package uk.co.quarator.android.followedtopics.rubik.mapping

import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.ImageMetadata
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.ImageSource
import uk.co.quarator.rubik.content.Image

internal fun ImageSource.toEntity(): Image.Source {
    return Image.Source(url, sizingMethod.toEntity(), aspectRatio)
}

internal fun ImageMetadata.toEntity(): Image.Metadata {
    return Image.Metadata(altText, caption, copyrightText)
}

/**
 * The source is always mapped, while link and metadata stay null when absent.
 */
internal fun uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.Image.toEntity(): Image {
    return Image(source.toEntity(), link?.toEntity(), metadata?.toEntity())
}
