/*
 * Holds one item as a nullable list of Data name/prompt/value entries.
 */
package uk.co.quarator.rubik.search.interactor.model

import androidx.annotation.Keep

@Keep
data class Items constructor(
    val data: List<Data>?
)
