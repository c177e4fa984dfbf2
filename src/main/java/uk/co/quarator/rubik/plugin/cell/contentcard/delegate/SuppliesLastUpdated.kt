/*
 * Abstracts formatting a LastUpdated value into text, which may be null.
 */
package uk.co.quarator.rubik.plugin.cell.contentcard.delegate

import uk.co.quarator.rubik.plugin.cell.contentcard.model.LastUpdated

interface SuppliesLastUpdated {
    fun formatLastUpdated(lastUpdated: LastUpdated): String?
}
