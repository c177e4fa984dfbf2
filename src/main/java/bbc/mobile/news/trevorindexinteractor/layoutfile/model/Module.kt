/*
 * Defines the two module kinds, and each one passes its fixed type string to the sealed base.
 */
package bbc.mobile.news.trevorindexinteractor.layoutfile.model

import androidx.annotation.Keep
import uk.co.quarator.rubik.indexinteractor.model.IndexData

/**
 * Being sealed, a when over Module needs no else branch.
 */
@Keep
sealed class Module(val type: String) {
    @Keep
    data class Inline(val items: List<IndexData>) : Module("inline")

    @Keep
    data class ItemSelector(
        val id: String,
        val presenter: String,
        val filter: ItemSelectorFilter,
        val config: ItemSelectorConfig?
    ): Module("item-selector")
}
