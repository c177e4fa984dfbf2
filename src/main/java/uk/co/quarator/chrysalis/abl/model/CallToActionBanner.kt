/*
 * Serializable content item: a titled banner of link buttons, with an optional subtitle.
 */
package uk.co.quarator.chrysalis.abl.model

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The subtitle defaults to null, so input may omit it.
 */
@SerialName("CallToActionBanner")
@Serializable
@Keep
data class CallToActionBanner(
    val title: String,
    val buttons: List<LinkButton>,
    val subtitle: String? = null,
) : ContentItem
