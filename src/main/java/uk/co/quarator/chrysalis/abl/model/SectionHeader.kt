/*
 * Serializable section-heading content item: text is required, while link and style default to
 * null when missing from input.
 */
package uk.co.quarator.chrysalis.abl.model

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Keep
@Serializable
@SerialName("SectionHeader")
data class SectionHeader(
    val text: String,
    val link: Link? = null,
    val style: SectionHeaderStyle? = null
) : ContentItem
