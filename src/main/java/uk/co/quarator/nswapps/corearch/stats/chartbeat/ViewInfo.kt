/*
 * Bundles a view's id, title, authors and sections into one value.
 */
package uk.co.quarator.nswapps.corearch.stats.chartbeat

data class ViewInfo(
    val id: String,
    val title: String,
    val authors: List<String>,
    val sections: List<String>
)
