package uk.co.quarator.rubik.articleinteractor.model

/**
 * Groups three nullable strings for a byline: name, image URL and function.
 */
data class Byline(
    val name: String?,
    val imageUrl: String?,
    val function: String?
)
