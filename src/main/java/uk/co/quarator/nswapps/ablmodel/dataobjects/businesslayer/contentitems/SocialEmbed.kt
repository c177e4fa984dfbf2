/*
 * A content item embedding a social post by url, with an optional id and a platform that may be
 * UNKNOWN.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems

data class SocialEmbed(
    val platform: Platform,
    val url: String,
    val id: String?
) : ContentItem {
    enum class Platform {
        TWITTER,
        INSTAGRAM,
        FACEBOOK,
        UNKNOWN
    }
}
