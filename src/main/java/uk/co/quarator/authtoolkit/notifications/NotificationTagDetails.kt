/*
 * Plain values sent as body fields or query parameters in tag requests.
 */
package uk.co.quarator.authtoolkit.notifications

data class NotificationTagDetails(
    val product: String,
    val type: String,
    val tagGroup: String,
)
