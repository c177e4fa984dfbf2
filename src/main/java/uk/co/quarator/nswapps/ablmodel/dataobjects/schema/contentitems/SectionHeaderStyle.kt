/*
 * Header size options, serialized by constant name, SMALL or REGULAR. The value property repeats
 * that name.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("style")
@Keep
enum class SectionHeaderStyle(val value: String) {
    SMALL("SMALL"),
    REGULAR("REGULAR")
}
