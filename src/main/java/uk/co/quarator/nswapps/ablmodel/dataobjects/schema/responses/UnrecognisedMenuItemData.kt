/*
 * A serializable singleton SearchMenuItemData variant with no fields of its own.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.responses

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data object UnrecognisedMenuItemData : SearchMenuItemData
