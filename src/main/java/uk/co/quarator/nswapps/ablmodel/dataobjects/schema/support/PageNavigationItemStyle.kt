/*
 * Navigation item style, where the wire names REGULAR and BREADCRUMB decode to the camel-case
 * constants.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Keep
enum class PageNavigationItemStyle {
    @SerialName("REGULAR") Regular,
    @SerialName("BREADCRUMB") Breadcrumb
}
