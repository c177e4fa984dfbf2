/*
 * Points a link with a required id at one Destination, while shareUrl, articleId and Metadata
 * default to null and may be left out.
 */
package uk.co.quarator.rubik.articleinteractor.model

data class Link(
    val id: String,
    val destination: Destination,
    val shareUrl: String? = null,
    val articleId: String? = null,
    val metadata: Metadata? = null
) {

    enum class Destination {
        INDEX,
        ARTICLE,
        WEB,
        GALLERY,
        EXTERNAL,
        MEDIA_ARTICLE,
        MEDIA_TEXTUAL_ARTICLE,
        PORTRAIT_VIDEO
    }
}
