package uk.co.quarator.chrysalis.search.model

/**
 * A titled group of topics in the cold-state list, in the order the data gives them.
 */
data class SearchTopicSection(
    override val type: String,
    val id: String,
    val title: String,
    val topicList: List<SearchTopicItem>,
) : SearchMenuItem
