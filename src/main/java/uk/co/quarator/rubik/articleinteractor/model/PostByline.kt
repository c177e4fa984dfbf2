/*
 * Plain mutable holder for one byline entry on a post, all fields optional.
 */
package uk.co.quarator.rubik.articleinteractor.model

data class PostByline(
        var name: String? = null,
        var image: ArticleData.Image? = null,
        var purpose: String? = null,
        var external: Boolean = false,
        var link: String? = null
)
