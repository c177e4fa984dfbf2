/*
 * Serializable page of server activity events, with links, optional pagination and a total count.
 */
package uk.co.quarator.uas.serverModels

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Keep
@Serializable
class UASResponse {

    /**
     * Read from and written to the JSON key "items".
     */
    @SerialName("items")
    var uASServerActivityEvents: List<UASServerActivityEvent> = listOf()

    @SerialName("_links")
    var links: List<Link> = listOf()

    var pagination: Pagination? = null

    /**
     * Zero when the payload omits it.
     */
    var total: Int = 0
}
