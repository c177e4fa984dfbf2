/*
 * Headline row data: a required title, optional author details and link, and an intent sent on
 * link clicks.
 */
package uk.co.quarator.cubit.adapter.headline

import uk.co.quarator.cubit.adapter.Diffable

interface HeadlineItem<out Intent> : Diffable {
    val authorImage: String?
    val authorName: String?
    val authorTitle: String?
    val info: String?
    val link: String?
    val linkIntent: Intent?
    val title: String
}
