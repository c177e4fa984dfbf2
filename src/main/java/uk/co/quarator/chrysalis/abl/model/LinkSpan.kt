/*
 * A Span that attaches a Link to the range of length positions starting at startIndex.
 */
package uk.co.quarator.chrysalis.abl.model

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Its serialized name is "link", which differs from the class name.
 */
@Serializable
@SerialName("link")
@Keep
data class LinkSpan(
        val link: Link,
        override val startIndex: Int,
        override val length: Int,
) : Span
