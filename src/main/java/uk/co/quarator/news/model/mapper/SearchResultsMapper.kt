/*
 * Ranks search responses against a query, drops those ranked -1.0, and returns the rest as search
 * topic results, highest rank first.
 */
package uk.co.quarator.news.model.mapper

import javax.inject.Inject
import uk.co.quarator.news.model.SearchTopicResult
import uk.co.quarator.news.model.data.SearchTopicResultResponse

class SearchResultsMapper @Inject constructor() {

    fun map(
        query: String,
        response: List<SearchTopicResultResponse>
    ) = response.groupBy {
        it.calculateRank(query)
    }.filterNot {
        it.key == -1.0
    }.toSortedMap(
        compareByDescending {
            it
        }
    ).flatMap { entry ->
        entry.value.map {
            SearchTopicResult(
                it.id,
                it.name,
                it.alt,
                it.dis
            )
        }
    }
}
