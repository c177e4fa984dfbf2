/*
 * Content item that points at a social post by type, id and url.
 */
package uk.co.quarator.rubik.usecases.model

import androidx.annotation.Keep

@Keep
data class SocialEmbed(
    val type: Type,
    val id: String,
    val url: String
) : ContentItem {
    /**
     * Each value repeats its constant's name exactly, and this includes UNKNOWN.
     */
    enum class Type(val value: String) {
        TWITTER("TWITTER"),
        INSTAGRAM("INSTAGRAM"),
        FACEBOOK("FACEBOOK"),
        UNKNOWN("UNKNOWN")
    }
}
