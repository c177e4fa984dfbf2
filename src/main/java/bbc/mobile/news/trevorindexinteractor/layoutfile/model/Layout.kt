/*
 * Pairs a layout filter with that layout's list of modules.
 */
package bbc.mobile.news.trevorindexinteractor.layoutfile.model

import androidx.annotation.Keep

@Keep
data class Layout(val filter: LayoutFilter, val modules: List<Module>)
