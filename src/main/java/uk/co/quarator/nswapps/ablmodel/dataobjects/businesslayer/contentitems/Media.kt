/*
 * A content item for playable media: a required source, with an optional image and metadata.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems

import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.Image

data class Media(
    val source: MediaSource,
    val image: Image?,
    val metadata: MediaMetadata?
) : ContentItem
