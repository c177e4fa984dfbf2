package uk.co.quarator.rubik.plugin.cell.copyright.model

import uk.co.quarator.rubik.plugin.cell.CellViewModel

/**
 * Data class: two cells with the same text are equal.
 */
data class CopyrightCellViewModel(val text: String) : CellViewModel()
