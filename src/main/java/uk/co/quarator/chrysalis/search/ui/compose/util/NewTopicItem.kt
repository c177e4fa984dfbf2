/*
 * Serializable search-menu entry pairing an id and title with a NewLink, usable wherever a
 * NewSearchMenuItem is expected.
 */
package uk.co.quarator.chrysalis.search.ui.compose.util

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
internal data class NewTopicItem(
    val id: String,
    val title: String,
    val link: NewLink,
) : NewSearchMenuItem
