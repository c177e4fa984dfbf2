/*
 * Sealed marker for search menu entries; the subtype is chosen by serial name.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.responses

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
sealed interface SearchMenuItemData
