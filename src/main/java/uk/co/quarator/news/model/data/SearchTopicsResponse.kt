/*
 * Search payload holding a nullable list of sections and a list of results.
 */
package uk.co.quarator.news.model.data

import androidx.annotation.Keep

@Keep
data class SearchTopicsResponse(
    val sections: List<SectionResponse>?,
    val results: List<SearchTopicResultResponse>
)
