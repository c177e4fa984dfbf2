package uk.co.quarator.search.data

import kotlinx.coroutines.flow.Flow
import uk.co.quarator.search.models.QueryResult

/**
 * The results of a search text from [offset] on, one page of [pageSize]; a failure is a
 * [uk.co.quarator.search.remote.Failure].
 */
interface SearchRepository {
    fun getSearchResults(text: String, offset: Int, pageSize: PageSize): Flow<Result<QueryResult>>
}
