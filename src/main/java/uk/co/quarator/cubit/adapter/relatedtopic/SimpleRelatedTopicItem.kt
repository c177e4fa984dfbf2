/*
 * Holds a row's title and optional intent as a value, with equality taken from both fields.
 */
package uk.co.quarator.cubit.adapter.relatedtopic

data class SimpleRelatedTopicItem<Intent>(
        override val title: String,
        override val clickIntent: Intent?
) : RelatedTopicItem<Intent> {
    companion object {
        fun <Intent> from(title: String, intents: Intent?) = SimpleRelatedTopicItem(title, intents)
    }
}
