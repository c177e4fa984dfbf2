/*
 * Runs a topic search for a query and returns the matches or a failure.
 */
package uk.co.quarator.android.editmytopics.search

import uk.co.quarator.android.editmytopics.follows.SearchTopicData

interface SearchProvider {
    suspend fun fetchSearchResults(searchQuery: String): Result<List<SearchTopicData>>
}
