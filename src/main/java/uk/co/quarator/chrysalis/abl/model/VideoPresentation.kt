package uk.co.quarator.chrysalis.abl.model

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * VideoPresentation defines the presentation of an asset.
 */
@Serializable
@Keep
@SerialName("VIDEO")
object VideoPresentation : Presentation
