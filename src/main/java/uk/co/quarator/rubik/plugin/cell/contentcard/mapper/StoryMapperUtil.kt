/*
 * Builds click intents from links: a CARD intent for a card link, and a CARD_TOPIC intent for a
 * topic link, or null when that link is null.
 */
package uk.co.quarator.rubik.plugin.cell.contentcard.mapper

import uk.co.quarator.rubik.plugin.cell.ItemClickIntent
import uk.co.quarator.rubik.uiaction.Action
import uk.co.quarator.rubik.usecases.model.Link

object StoryMapperUtil {
    fun linkCardIntent(link: Link, linkList: List<Link>? = null): ItemClickIntent {
        return ItemClickIntent(Action.CARD, link)
    }

    fun topicIntent(link: Link?): ItemClickIntent? =
        if (link != null) ItemClickIntent(Action.CARD_TOPIC, link) else null
}
