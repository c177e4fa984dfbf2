/*
 * Holds analytics fields, each an optional string that defaults to null when omitted.
 */
package uk.co.quarator.rubik.indexinteractor.model

data class Analytics(
    val counterName: String? = null,
    val section: String? = null,
    val contentId: String? = null,
    val contentType: String? = null,
    val pageTitle: String? = null,
    val producer: String? = null
)
