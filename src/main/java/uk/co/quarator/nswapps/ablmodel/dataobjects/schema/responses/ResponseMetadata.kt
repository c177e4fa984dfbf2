/*
 * Response metadata with a name, a required lastUpdated time in epoch milliseconds and an optional
 * share url. allowAdvertising defaults to false, not null, when it is absent.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.responses

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlin.time.Instant

@Serializable
@SerialName("ResponseMetadata")
@Keep
data class ResponseMetadata(
    val name: String,
    val allowAdvertising: Boolean? = false,
    @SerialName("lastUpdated")
    val lastUpdatedMillis: Long,
    val shareUrl: String? = null
) {
    val lastUpdatedInstant: Instant
        get() = Instant.fromEpochMilliseconds(lastUpdatedMillis)
}
