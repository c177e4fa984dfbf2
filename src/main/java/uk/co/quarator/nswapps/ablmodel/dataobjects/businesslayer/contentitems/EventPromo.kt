/*
 * A content item promoting an event. Only the title is required; the subtitle, schedule, location,
 * buttons, extra info and links may each be null.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems

import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.Link
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.LinkButton

data class EventPromo(
    val title: String,
    val subtitle: String?,
    val schedule: String?,
    val location: String?,
    val ctas: List<LinkButton>?,
    val additionalInfo: String?,
    val links: List<Link>?
) : ContentItem
