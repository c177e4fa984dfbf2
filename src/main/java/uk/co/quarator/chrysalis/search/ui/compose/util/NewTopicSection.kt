/*
 * Serializable search-menu section grouping NewTopicItem entries under its own id and title,
 * itself a NewSearchMenuItem.
 */
package uk.co.quarator.chrysalis.search.ui.compose.util

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
internal data class NewTopicSection(
    val id: String,
    val title: String,
    val topicList: List<NewTopicItem>,
) : NewSearchMenuItem
