package uk.co.quarator.news.wsu.editionsconfig.data

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * One World Service edition: [edition] is its key (the value the user's selection stores), [title]
 * the label the selection list shows.
 */
@Keep
@Serializable
data class WSUEdition(
    val edition: String,
    val title: String
)
