/*
 * The wire form of a contributor under the serial name Contributor. Only name is required; role,
 * image and link decode as null when missing.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.Link

@SerialName("Contributor")
@Serializable
@Keep
data class Contributor(
    val name: String,
    val role: String? = null,
    val image: Image? = null,
    val link: Link? = null
)
