package uk.co.quarator.rubik.usecases.model

import androidx.annotation.Keep

/**
 * An item that shows a piece of text, intended to be used as a headline.
 *
 * @param text the text to display
 * @param lastUpdated the date, in milliseconds since the epoch, when this item was last
 * updated
 * @param topic the topic associated with this item
 * @param byline the byline associated with this item
 * @param languageCode a country code specifying the language of the text being displayed
 * @param readTimeMinutes the time, in minutes, that it will take to read this headline
 */
@Keep
data class Headline(
    val text: String,
    val lastUpdated: Long,
    val topic: Topic? = null,
    val byline: Byline? = null,
    val languageCode: String? = null,
    val readTimeMinutes: Long? = null
) : ContentItem
