package uk.co.quarator.rubik.articleinteractor.usecase

import io.reactivex.Single
import uk.co.quarator.rubik.articleinteractor.model.ArticleGalleryRequest
import uk.co.quarator.rubik.articleinteractor.model.ArticleGalleryResponse
import uk.co.quarator.rubik.articleinteractor.model.ArticleRequest
import uk.co.quarator.rubik.articleinteractor.model.ArticleResponse

/**
 * Defines the business logic to fetch the element content
 */
interface ArticleUseCase {

    /**
     * Fetches the content for the given [ArticleGalleryRequest]
     */
    fun fetchArticleGallery(articleGalleryRequest: ArticleGalleryRequest): Single<ArticleGalleryResponse>

    /**
     * Fetches the content for the given [ArticleRequest]
     */
    fun fetchArticle(articleRequest: ArticleRequest): Single<ArticleResponse>
}
