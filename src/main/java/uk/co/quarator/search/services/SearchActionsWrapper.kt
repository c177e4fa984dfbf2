/*
 * Holds the host app's SearchActions and hands it back unchanged.
 */
package uk.co.quarator.search.services

import uk.co.quarator.search.interactions.SearchActions

class SearchActionsWrapper(private val actions: SearchActions) {
    fun get(): SearchActions = actions
}
