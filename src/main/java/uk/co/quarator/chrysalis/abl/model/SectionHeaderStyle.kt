/*
 * Two section header sizes, each holding a string equal to its constant name.
 */
package uk.co.quarator.chrysalis.abl.model

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Keep
@Serializable
@SerialName(value = "style")
enum class SectionHeaderStyle(val value:String) {
    SMALL("SMALL"),
    REGULAR("REGULAR")
}
