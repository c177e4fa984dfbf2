/*
 * A content item for a video story: id, url, text and Media are required; subtext, section and
 * fallback image are optional.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems

import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.Image

data class VideoPortraitStory(
    val id: String,
    val url: String,
    val text: String,
    val media: Media,
    val subtext: String?,
    val section: String?,
    val fallbackImage: Image?
) : ContentItem
