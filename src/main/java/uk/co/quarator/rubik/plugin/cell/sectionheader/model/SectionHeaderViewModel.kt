/*
 * Holds the name and optional click intent that one section header row shows and fires.
 */
package uk.co.quarator.rubik.plugin.cell.sectionheader.model

import uk.co.quarator.cubit.adapter.Diffable
import uk.co.quarator.rubik.plugin.cell.ItemClickIntent

data class SectionHeaderViewModel(
    val sectionName: String,
    val linkIntent: ItemClickIntent?
) : Diffable
