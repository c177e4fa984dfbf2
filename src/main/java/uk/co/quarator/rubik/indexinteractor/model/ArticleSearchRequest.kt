package uk.co.quarator.rubik.indexinteractor.model

/**
 * A model class that holds the article request data.
 */
data class ArticleSearchRequest(val query: String, val page: Int)
