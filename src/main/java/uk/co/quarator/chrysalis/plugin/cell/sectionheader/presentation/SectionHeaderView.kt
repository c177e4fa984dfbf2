package uk.co.quarator.chrysalis.plugin.cell.sectionheader.presentation

/**
 * What SectionHeaderPresenter drives: the header's name, its spoken description, visibility and
 * whether it takes taps.
 */
interface SectionHeaderView {
    fun setSectionName(name: String)
    fun setSectionContentDescription(description: String)
    fun setVisibility(visibility: Int)
    fun setClickable(clickable: Boolean)
}
