/*
 * A themed, diffable group of chips with an optional key, whose payload is a chip list.
 */
package uk.co.quarator.cubit.adapter.chipset

import uk.co.quarator.cubit.adapter.Diffable
import uk.co.quarator.cubit.adapter.Payloadable
import uk.co.quarator.cubit.adapter.Themeable

interface ChipSet : Themeable, Diffable, Payloadable<List<Chip>> {
    val chips: List<Chip>
    val key: String?
}
