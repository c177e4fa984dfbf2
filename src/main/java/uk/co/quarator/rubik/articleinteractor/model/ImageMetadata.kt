package uk.co.quarator.rubik.articleinteractor.model

/**
 * All three texts are optional, so each can be null independently.
 */
data class ImageMetadata(
    val altText: String?,
    val caption: String?,
    val copyrightText: String?
)
