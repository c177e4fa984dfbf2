/*
 * Data model for a section header content item: text, with an optional link and an optional
 * SectionHeaderStyle, each null when absent from input.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.Link

@Serializable
@SerialName("SectionHeader")
@Keep
data class SectionHeader(
    val text: String,
    val link: Link? = null,
    val style: SectionHeaderStyle? = null
) : ContentItem
