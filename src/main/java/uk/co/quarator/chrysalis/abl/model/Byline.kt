/*
 * Serializable ContentItem for a byline, where the contributors list holds the author data; name,
 * image, purpose, external and link are marked deprecated, and the replacements for name, image
 * and link point to contributors.
 */
package uk.co.quarator.chrysalis.abl.model

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.Contributor

/**
 * Every property defaults to null, so input with absent keys still decodes; "Byline" is the
 * discriminator value when this is serialized as a ContentItem.
 */
@SerialName("Byline")
@Serializable
@Keep
data class Byline(
    val contributors: List<Contributor>? = null,
    @Deprecated(
        message = "Use information from contributors list instead.",
        replaceWith = ReplaceWith(expression = "contributors name")
    )
    val name: String? = null,
    @Deprecated(
        message = "Use information from contributors list instead.",
        replaceWith = ReplaceWith(expression = "contributors image")
    )
    val image: Image? = null,
    @Deprecated(
        message = "Deprecated"
    )
    val purpose: String? = null,
    @Deprecated(
        message = "Deprecated"
    )
    val external: Boolean? = null,
    @Deprecated(
        message = "Use information from contributors list instead.",
        replaceWith = ReplaceWith(expression = "contributors")
    )
    val link: Link? = null,
) : ContentItem
