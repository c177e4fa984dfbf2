/*
 * An entry for the list adapters that exposes the markup items shown inside it.
 */
package uk.co.quarator.cubit.adapter.list

import uk.co.quarator.cubit.adapter.Diffable
import uk.co.quarator.cubit.adapter.markup.MarkupItem

interface ListItem<Intent> : Diffable {
    val listItemMarkupItems: List<MarkupItem>
}
