/*
 * Wraps a raw search reply around a single Collection, which, unlike its contents, cannot be null.
 */
package uk.co.quarator.rubik.search.interactor.model

import androidx.annotation.Keep

@Keep
data class RawSearchResponse constructor(
    val collection: Collection
)
