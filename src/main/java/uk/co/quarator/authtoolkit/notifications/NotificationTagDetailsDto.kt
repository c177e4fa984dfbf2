/*
 * Gson mapping of the same three tag fields, each nullable and bound to a JSON key of the same
 * name.
 */
package uk.co.quarator.authtoolkit.notifications

import com.google.gson.annotations.SerializedName

data class NotificationTagDetailsDto(
        @SerializedName("product") val product: String? ,
        @SerializedName("type") val type: String?,
        @SerializedName("tagGroup") val tagGroup: String?
)
