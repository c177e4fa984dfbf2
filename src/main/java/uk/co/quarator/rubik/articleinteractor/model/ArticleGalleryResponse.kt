/*
 * Holds gallery images as ArticleData blocks alongside an Int activeImageIndex.
 */
package uk.co.quarator.rubik.articleinteractor.model

data class ArticleGalleryResponse(
    val images: List<ArticleData>,
    val activeImageIndex: Int
)
