/*
 * Converts a Headline into the view model its cell shows, copying the text and the optional byline
 * and topic fields.
 */
@file:JvmName("HeadlineMapping")

package uk.co.quarator.rubik.plugin.cell.headline

import uk.co.quarator.rubik.plugin.cell.ItemClickIntent
import uk.co.quarator.rubik.plugin.cell.contentcard.model.LastUpdated
import uk.co.quarator.rubik.plugin.cell.headline.presentation.HeadlineCellViewModel
import uk.co.quarator.rubik.uiaction.Action
import uk.co.quarator.rubik.usecases.model.Headline

fun Headline.toViewModel(): HeadlineCellViewModel {
    val headlineText = this.text
    // Each byline field is null when the byline or any step of the chain is missing.
    val authorImage = this.byline?.image?.source?.url
    val authorName = this.byline?.name
    val authorTitle = this.byline?.purpose
    val lastUpdated =
        LastUpdated.LongTimestamp(this.lastUpdated, this.languageCode ?: "en")
    val topic = this.topic?.text
    // The topic click intent exists only when the topic has a link; with no topic, both the link
    // text and the intent are null.
    val intent = this.topic?.link?.let { ItemClickIntent(Action.HEADLINE_TOPIC, it) }

    return HeadlineCellViewModel(
            title = headlineText,
            authorImage = authorImage,
            authorName = authorName,
            authorTitle = authorTitle,
            lastUpdated = lastUpdated,
            link = topic,
            linkIntent = intent)
}
