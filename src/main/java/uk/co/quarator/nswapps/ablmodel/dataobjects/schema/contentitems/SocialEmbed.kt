/*
 * An embedded social post, given by its platform and required url, with an optional id.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("SocialEmbed")
@Keep
data class SocialEmbed(
    val platform: Platform,
    val url: String,
    val id: String? = null
) : ContentItem {
    @Serializable
    enum class Platform {
        TWITTER,
        INSTAGRAM,
        FACEBOOK,
        /**
         * A constant like the others; this enum maps no other platform names onto it.
         */
        UNKNOWN
    }
}
