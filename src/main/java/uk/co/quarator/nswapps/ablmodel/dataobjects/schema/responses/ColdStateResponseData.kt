/*
 * Carries a decoded response made of search menu items plus optional trackers.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.responses

import androidx.annotation.Keep
import kotlinx.serialization.Serializable
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.Tracker

/**
 * A missing trackers key decodes as an empty list, but an explicit JSON null stays null.
 */
@Serializable
@Keep
data class ColdStateResponseData (
    val items: List<SearchMenuItemData>,
    val trackers: List<Tracker>? = emptyList()
)
