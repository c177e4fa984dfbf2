/*
 * Holds a query's href and rel strings and its nullable list of Data entries.
 */
package uk.co.quarator.rubik.search.interactor.model

import androidx.annotation.Keep

@Keep
data class Queries constructor(
    val href: String?,
    val rel: String?,
    val data: List<Data>?
)
