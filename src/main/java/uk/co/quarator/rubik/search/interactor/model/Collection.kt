/*
 * Holds the top-level collection: optional version string plus nullable queries, items and meta
 * lists.
 */
package uk.co.quarator.rubik.search.interactor.model

import androidx.annotation.Keep

@Keep
data class Collection constructor(
    val version: String?,
    val queries: List<Queries>?,
    val items: List<Items>?,
    val meta: List<Meta>?
)
