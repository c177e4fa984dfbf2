/*
 * Value type for one search result: id, name, optional alt list, optional dis.
 */
package uk.co.quarator.news.model

data class SearchTopicResult(
    val id: String,
    val name: String,
    val alt: List<String>?,
    val dis: String?
)
