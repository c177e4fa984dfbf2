/*
 * Holds a string together with the list of spans that go with it, serializable through
 * kotlinx.serialization.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.spans.Span

/**
 * The serial name "text" replaces the class name in the descriptor and in any polymorphic type
 * discriminator.
 */
@Keep
@SerialName("text")
@Serializable
data class Text(
    val text: String,
    val spans: List<Span>
)
