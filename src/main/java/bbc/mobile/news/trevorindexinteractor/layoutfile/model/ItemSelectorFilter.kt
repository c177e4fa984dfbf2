/*
 * Holds an item selector's filter lists and limit, each given a default when omitted.
 */
package bbc.mobile.news.trevorindexinteractor.layoutfile.model

import androidx.annotation.Keep

@Keep
data class ItemSelectorFilter(
    val primary: List<String> = emptyList(),
    val secondary: List<String> = emptyList(),
    val limit: Int = -1
)
