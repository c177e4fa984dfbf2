/*
 * Holds a name, prompt and value triple, each nullable; Items and Queries both list these.
 */
package uk.co.quarator.rubik.search.interactor.model

import androidx.annotation.Keep

@Keep
data class Data constructor(
    val name: String?,
    val prompt: String?,
    val value: String?
)
