/*
 * Serializable Span that applies an emphasis attribute over the range given by startIndex and
 * length.
 */
package uk.co.quarator.chrysalis.abl.model

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@SerialName("emphasis")
@Serializable
@Keep
data class EmphasisSpan(
    val attribute: String,
    override val startIndex: Int,
    override val length: Int,
) : Span
