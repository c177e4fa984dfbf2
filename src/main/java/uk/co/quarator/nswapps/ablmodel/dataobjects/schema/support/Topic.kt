/*
 * Describes a topic for kotlinx serialization, where name, id and link are required and the other
 * fields default to null when absent from input.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.Image

@Serializable
@SerialName("topic")
@Keep
data class Topic(
        val name: String,
        val id: String,
        val link: Link,
        val description: Text? = null,
        val uasResourceId: String? = null,
        val image: Image? = null
)
