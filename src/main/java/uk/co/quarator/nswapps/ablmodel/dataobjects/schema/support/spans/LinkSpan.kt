/*
 * Attaches a Link to the run of length positions beginning at startIndex; within the sealed Span
 * hierarchy, the serial name "link" selects this variant when decoding.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.spans

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.Link

@Serializable
@Keep
@SerialName("link")
data class LinkSpan(
    val link: Link,
    override val startIndex: Int,
    override val length: Int,
) : Span
