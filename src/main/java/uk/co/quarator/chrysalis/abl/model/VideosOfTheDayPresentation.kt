package uk.co.quarator.chrysalis.abl.model

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * VideosOfTheDayPresentation defines the presentation of an asset.
 */
@Serializable
@Keep
@SerialName("VIDEOS_OF_THE_DAY")
object VideosOfTheDayPresentation : Presentation
