/*
 * Response metadata whose flags default to false and shareUrl to null when omitted.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.responses

import kotlin.time.Instant

data class ResponseMetadata(
    val name: String,
    val allowAdvertising: Boolean? = false,
    val isStaleResponse: Boolean? = false,
    val lastUpdated: Instant,
    val shareUrl: String? = null
)
