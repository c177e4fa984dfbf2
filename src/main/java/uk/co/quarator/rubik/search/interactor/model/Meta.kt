/*
 * Pairs a nullable name with a non-null integer value for collection metadata.
 */
package uk.co.quarator.rubik.search.interactor.model

import androidx.annotation.Keep

@Keep
data class Meta constructor(
    val name: String?,
    val value: Int
)
