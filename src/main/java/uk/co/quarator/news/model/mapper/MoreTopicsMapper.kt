/*
 * Picks the first section named "More Topics" and maps its topics to search topics; a missing
 * section or null topics gives an empty list.
 */
package uk.co.quarator.news.model.mapper

import javax.inject.Inject
import uk.co.quarator.news.model.SearchTopic
import uk.co.quarator.news.model.data.SectionResponse

class MoreTopicsMapper @Inject constructor() {

    fun mapMoreTopics(response: List<SectionResponse>): List<SearchTopic> {
        return response.find { it.name == "More Topics" }?.topics?.map {
            SearchTopic(it.id, it.name)
        } ?: listOf()
    }

    companion object
}
