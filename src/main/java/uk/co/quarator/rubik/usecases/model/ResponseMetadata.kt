/*
 * Immutable record of a name, an advertising flag, an update time held as a Long, and an optional
 * share URL that defaults to null.
 */
package uk.co.quarator.rubik.usecases.model

import androidx.annotation.Keep

@Keep
data class ResponseMetadata(
    val name: String,
    val allowAdvertising: Boolean,
    val lastUpdated: Long,
    val shareUrl: String? = null
)
