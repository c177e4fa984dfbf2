package uk.co.quarator.search.interactions

import uk.co.quarator.search.models.ResultClickData

/**
 * What the host app does when the reader picks a search result (opens its link).
 */
interface SearchActions {
    fun onClickSearchResult(resultClickData: ResultClickData)
}
