/*
 * Search view states: a single Loading object, or Fetched with the menu items and optional
 * trackers.
 */
package uk.co.quarator.chrysalis.search.model

import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.Tracker

sealed class ViewContract {
    data object Loading: ViewContract()
    data class Fetched(
        val coldStateResponse: List<SearchMenuItem>,
        val trackers: List<Tracker>?
    ) : ViewContract()
}
