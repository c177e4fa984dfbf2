/*
 * Serializable value pairing a title string with a Link, protected from code shrinking by @Keep.
 */
package uk.co.quarator.chrysalis.abl.model

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@SerialName("Chip")
@Serializable
@Keep
public data class Chip(
    public val title: String,
    public val link: Link
)
