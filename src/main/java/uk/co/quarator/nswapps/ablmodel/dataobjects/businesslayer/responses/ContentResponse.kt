/*
 * A response carrying content items, their metadata and trackers; pageNavigation defaults to null
 * when omitted. It is one StandardResponseModel kind, alongside ResolverResponse.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.responses

import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.ContentItem
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.PageNavigation
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.Tracker

data class ContentResponse(
    val contentItems: List<ContentItem>,
    val metadata: ResponseMetadata,
    val trackers: List<Tracker>,
    val pageNavigation: PageNavigation? = null
) : StandardResponseModel
