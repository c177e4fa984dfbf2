/*
 * Field-less singleton Presentation with serial name "GridGalleryPresentation", which @Keep
 * protects from shrinking.
 */
package uk.co.quarator.chrysalis.abl.model

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("GridGalleryPresentation")
@Keep
object GridGalleryPresentation : Presentation
