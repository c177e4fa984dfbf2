/*
 * Serializable model that pairs a button title with a Link; its serialized name is LinkButton.
 */
package uk.co.quarator.chrysalis.abl.model

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("LinkButton")
@Keep
data class LinkButton(
        val title: String,
        val link: Link,
)
