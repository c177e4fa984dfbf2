/*
 * Details of a Media item, all of which may be null. captionWithStyle is a styled Text kept beside
 * the plain caption string.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems

import kotlin.time.Instant
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.Text

data class MediaMetadata(
    val title: String?,
    val summary: String?,
    val caption: String?,
    val timestamp: Instant?,
    val guidanceMessage: String?,
    val associatedContentUrl: String?,
    val allowAdvertising: Boolean?,
    val captionWithStyle: Text?,
    val producer: String?
)
