/*
 * Serializable, shrink-protected Presentation variant that refers to swipe content by two string
 * ids.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.presentation

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Neither id has a default, so both must be present when decoding.
 */
@SerialName("SWIPE_CONTENT")
@Serializable
@Keep
data class SwipePresentation(val extrasId: String, val swipeItemId: String) : Presentation
