/*
 * One kind of BaseResponse: a list of content items with their metadata and trackers. In Metadata,
 * isStaleResponse defaults to false and shareUrl defaults to null when they are not given.
 */
package uk.co.quarator.rubik.content.usecase

import uk.co.quarator.rubik.content.Content
import uk.co.quarator.rubik.content.link.Tracker

data class ContentResponse(
        val items : List<Content>,
        val metadata: Metadata,
        val trackers: List<Tracker>
) : BaseResponse() {

    data class Metadata(
            val name: String,
            val allowAdvertising: Boolean,
            val isStaleResponse: Boolean = false,
            val lastUpdated: Long,
            val shareUrl: String? = null
    )
}
