/*
 * Named group of SearchTopicResponse entries within a search payload.
 */
package uk.co.quarator.news.model.data

import androidx.annotation.Keep

@Keep
data class SectionResponse(
    val name: String,
    val topics: List<SearchTopicResponse>
)
