/*
 * Lets the presenter set the header's displayed name without touching Android views.
 */
package uk.co.quarator.rubik.plugin.cell.sectionheader.viewholder

interface SectionHeaderView {
    fun setSectionName(name: String)
}
