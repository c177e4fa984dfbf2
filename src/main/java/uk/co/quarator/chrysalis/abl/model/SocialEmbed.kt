/*
 * Models an embedded social-media post as a serializable content item, located by platform and
 * URL, with an id that is null when absent.
 */
package uk.co.quarator.chrysalis.abl.model

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The SocialEmbed name is the type tag used when encoding polymorphically as ContentItem.
 */
@Serializable
@SerialName("SocialEmbed")
@Keep
data class SocialEmbed(
        val platform: Platform,
        val url: String,
        val id: String? = null
) : ContentItem {
    /**
     * Each constant's value string equals its name.
     */
    enum class Platform(val value: String) {
        TWITTER("TWITTER"),
        INSTAGRAM("INSTAGRAM"),
        FACEBOOK("FACEBOOK"),
        UNKNOWN("UNKNOWN")
    }
}
