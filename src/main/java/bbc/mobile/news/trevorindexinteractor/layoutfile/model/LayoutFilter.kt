/*
 * Holds a layout's content, site and format lists, each of which defaults to empty when not given.
 */
package bbc.mobile.news.trevorindexinteractor.layoutfile.model

import androidx.annotation.Keep

@Keep
data class LayoutFilter(
    val content: List<String> = emptyList(),
    val site: List<String> = emptyList(),
    val format: List<String> = emptyList()
)
