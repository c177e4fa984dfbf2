/*
 * Contract for a list item that shows a section title with an optional click intent.
 */
package uk.co.quarator.cubit.adapter.section

import uk.co.quarator.cubit.adapter.Diffable

interface SectionTitleItem<out Intent> : Diffable {
    val titleName: String
    val clickIntent: Intent?
}
