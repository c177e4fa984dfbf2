/*
 * Pairs an ordered list of ArticleData components with exactly one required Metadata value.
 */
package uk.co.quarator.rubik.articleinteractor.model

data class ArticleResponse(
    val components: List<ArticleData>,
    val metadata: Metadata
)
