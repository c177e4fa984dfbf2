package uk.co.quarator.uas.serverModels

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * A link in a response's "_links"; rel "next-page" points at the next page of activities.
 */
@Keep
@Serializable
data class Link(val rel: String? = null, val href: String = "")
