/*
 * Holds a quote cell's text; only the body is required, while attribution and source title may be
 * null.
 */
package uk.co.quarator.rubik.plugin.cell.quote.model

import uk.co.quarator.rubik.plugin.cell.CellViewModel

data class QuoteCellViewModel(val body: String, val attribution: String?, val sourceTitle: String?) : CellViewModel()
