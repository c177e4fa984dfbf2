/*
 * Optional analytics labels for an article; every field defaults to null, so any subset may be
 * set.
 */
package uk.co.quarator.rubik.articleinteractor.model

data class Analytics(
        val counterName: String? = null,
        val section: String? = null,
        val contentId: String? = null,
        val contentType: String? = null,
        val pageTitle: String? = null,
        val producer: String? = null
)
