/*
 * Holds a section header's title and an optional intent to fire when it is clicked; create builds
 * exactly what the constructor does.
 */
package uk.co.quarator.rubik.plugin.cell.index.header.model

import uk.co.quarator.rubik.plugin.cell.CellViewModel

data class IndexSectionHeaderViewModel<Intent>(val titleName: String, val clickIntent: Intent?) : CellViewModel() {

    companion object {
        fun <Intent> create(title: String, clickIntent: Intent?): IndexSectionHeaderViewModel<Intent> {
            return IndexSectionHeaderViewModel(title, clickIntent)
        }
    }
}
