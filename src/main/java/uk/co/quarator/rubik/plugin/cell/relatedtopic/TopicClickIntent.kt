/*
 * Builds the click intent for a topic link: a TOPIC action carrying the link, or null when there
 * is no link.
 */
package uk.co.quarator.rubik.plugin.cell.relatedtopic

import uk.co.quarator.rubik.plugin.cell.ItemClickIntent
import uk.co.quarator.rubik.uiaction.Action
import uk.co.quarator.rubik.usecases.model.Link

fun topicClickIntent(link: Link?): ItemClickIntent? =
        link?.run { ItemClickIntent(Action.TOPIC, this) }
