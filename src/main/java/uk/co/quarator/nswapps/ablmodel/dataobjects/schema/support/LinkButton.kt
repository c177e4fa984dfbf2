/*
 * Serializable button model pairing a display title with a Link, plus an optional Product that
 * defaults to null.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Keep
@Serializable
@SerialName("LinkButton")
data class LinkButton(
    val title: String,
    val link: Link,
    val product: Product? = null
)
