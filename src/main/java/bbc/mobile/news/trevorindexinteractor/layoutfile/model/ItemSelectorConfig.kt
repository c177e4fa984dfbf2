/*
 * Holds an item selector's optional display settings, where every field may be null.
 */
package bbc.mobile.news.trevorindexinteractor.layoutfile.model

import androidx.annotation.Keep

@Keep
data class ItemSelectorConfig(
    val title: String?,
    val ordered: Boolean?,
    val content: String?
)
