/*
 * Immutable value holding the one required string id for an article request.
 */
package uk.co.quarator.rubik.articleinteractor.model

data class ArticleRequest(
    val id: String
)
