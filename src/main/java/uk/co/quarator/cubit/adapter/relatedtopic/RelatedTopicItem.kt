/*
 * Describes a related-topic list row by its title and an optional click intent.
 */
package uk.co.quarator.cubit.adapter.relatedtopic

import uk.co.quarator.cubit.adapter.Diffable

interface RelatedTopicItem<out Intent> : Diffable {

    val title: String

    val clickIntent: Intent?
}
