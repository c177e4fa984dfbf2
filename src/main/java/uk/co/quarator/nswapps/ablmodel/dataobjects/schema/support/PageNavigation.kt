/*
 * Serializable wrapper for an ordered list of navigation items; Keep stops shrinkers from removing
 * or renaming it.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("PageNavigation")
@Keep
data class PageNavigation(val items: List<PageNavigationItem>)
