/*
 * Describes a link target and how it is presented.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support

import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.presentation.Presentation

data class Link(
    val url: String,
    val id: String,
    val presentation: Presentation,
    val resourceId: String? = null,
    val trackers: List<Tracker> = emptyList()
)
