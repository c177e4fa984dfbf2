/*
 * Presentation variant holding the focused item's index, encoded polymorphically under the serial
 * name "VERTICAL_VIDEO".
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.presentation

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Keep
@SerialName("VERTICAL_VIDEO")
data class VerticalVideoPresentation(val focusedItemIndex: Int) : Presentation
