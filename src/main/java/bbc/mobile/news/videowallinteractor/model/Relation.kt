/*
 * A typed link to nested content, kept intact by @Keep during code shrinking.
 */
package bbc.mobile.news.videowallinteractor.model

import androidx.annotation.Keep

@Keep
data class Relation(
    val primaryType: String,
    val secondaryType: String,
    val content: RelationContent
)
