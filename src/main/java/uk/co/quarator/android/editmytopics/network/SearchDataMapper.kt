/*
 * Turns a decoded search response into display items. Only a SearchResponse is mapped, and results
 * lacking a uri or title are dropped. Each kept result starts UNFOLLOWED.
 */
package uk.co.quarator.android.editmytopics.network

import uk.co.quarator.android.dataprovider.UnknownDataMappingException
import uk.co.quarator.android.editmytopics.follows.DataMapper
import uk.co.quarator.android.editmytopics.follows.FollowState
import uk.co.quarator.android.editmytopics.follows.SearchTopicData

class SearchDataMapper : DataMapper<List<SearchTopicData>> {
    override fun <DataResponse> mapDataResponseToDisplayItems(response: DataResponse): Result<List<SearchTopicData>> =
        when (response) {
            is SearchResponse -> {
                Result.success(
                    mapResults(response.results),
                )
            }
            else -> {
                // Any other response type becomes a failed Result rather than a thrown exception,
                // so the caller decides how to surface it.
                Result.failure(UnknownDataMappingException())
            }
        }

    private fun mapResults(results: List<SearchResultResponse>): List<SearchTopicData> {
        val mappedList = mutableListOf<SearchTopicData>()
        results.forEach { result ->
            val uri = result.uri ?: ""
            val title = result.title ?: ""
            if (isTopicValid(uri, title)) {
                mappedList.add(
                    SearchTopicData(
                        uri,
                        title,
                        result.synopsis,
                        FollowState.UNFOLLOWED,
                    ),
                )
            }
        }
        return mappedList.toList()
    }

    private fun isTopicValid(uri: String, title: String): Boolean = uri.isNotEmpty() && title.isNotEmpty()
}
