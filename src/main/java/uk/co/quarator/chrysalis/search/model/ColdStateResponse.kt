/*
 * Holds the display-ready cold-state topics: menu items plus optional trackers, empty by default.
 */
package uk.co.quarator.chrysalis.search.model

import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.Tracker

data class ColdStateResponse(
    val items: List<SearchMenuItem>,
    val trackers: List<Tracker>? = emptyList(),
)
