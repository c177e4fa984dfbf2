/*
 * Ties a Content item to primary and secondary type strings; marked @Keep.
 */
package bbc.mobile.news.trevorindexinteractor.model

import androidx.annotation.Keep

@Keep
data class Relation(val primaryType: String, val secondaryType: String, val content: Content)
