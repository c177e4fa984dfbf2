/*
 * Links a primary and a secondary type string to a RelationContent. All three fields are non-null.
 */
package bbc.mobile.news.trevorarticleinteractor.model

import androidx.annotation.Keep

@Keep
data class Relation(
    val primaryType: String,
    val secondaryType: String,
    val content: RelationContent
)
