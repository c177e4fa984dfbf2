/*
 * Describes a link target by id, with an optional share URL and analytics, and a destination kind
 * taken from a fixed set.
 */
package uk.co.quarator.rubik.indexinteractor.model

data class Link(
        val id: String,
        val shareUrl: String? = null,
        val destination: Link.Destination,
        val analytics: Analytics? = null
) {

    /**
     * Adding a constant here means every exhaustive when expression over Destination must cover
     * it.
     */
    enum class Destination {
        INDEX,
        ARTICLE,
        LIVE,
        INTERACTIVE,
        LINKPROMO,
        GALLERY,
        EXTERNAL,
        MEDIA_ARTICLE,
        MEDIA_TEXTUAL_ARTICLE,
        PORTRAIT_VIDEO,
        APP_SHALLOW_LINK,
        GRID_GALLERY,
        CAROUSEL_ARTICLE,
        COLLECTION,
    }
}
