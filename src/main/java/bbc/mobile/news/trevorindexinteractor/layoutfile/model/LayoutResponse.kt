/*
 * Wraps the list of layouts, which defaults to empty when none is given.
 */
package bbc.mobile.news.trevorindexinteractor.layoutfile.model

import androidx.annotation.Keep

@Keep
data class LayoutResponse(val layouts: List<Layout> = emptyList())
