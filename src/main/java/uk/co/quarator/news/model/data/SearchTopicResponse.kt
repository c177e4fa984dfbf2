/*
 * Topic entry with id and name; @Keep stops code shrinking from removing or renaming it.
 */
package uk.co.quarator.news.model.data

import androidx.annotation.Keep

@Keep
data class SearchTopicResponse(
    val id: String,
    val name: String
)
