/*
 * Pairs a required id with an optional indexId, which may be null.
 */
package uk.co.quarator.rubik.articleinteractor.model

data class ArticleGalleryRequest(
    val id: String,
    val indexId: String?,
)
