/*
 * Adapts the article use case to the generic content-fetching contract. A request returns the full
 * article, or the gallery for the selected index when the options ask for images only. The gallery
 * images are wrapped as the components of an article response with a default Metadata. This lets
 * both branches share one conversion to a content response.
 */
package uk.co.quarator.rubik.legacybridgeinteractor

import io.reactivex.Observable
import javax.inject.Inject
import uk.co.quarator.rubik.articleinteractor.model.ArticleGalleryRequest
import uk.co.quarator.rubik.articleinteractor.model.ArticleRequest
import uk.co.quarator.rubik.articleinteractor.model.ArticleResponse
import uk.co.quarator.rubik.articleinteractor.model.Metadata
import uk.co.quarator.rubik.articleinteractor.usecase.ArticleUseCase
import uk.co.quarator.rubik.legacybridgeinteractor.mapper.toContentResponse
import uk.co.quarator.rubik.usecases.FetchContentUseCase
import uk.co.quarator.rubik.usecases.model.ContentResponse
import uk.co.quarator.rubik.usecases.model.Request
import uk.co.quarator.rubik.usecases.model.RequestOptions

class ArticleBridgeUseCase @Inject constructor(
        private val legacyArticleInteractor: ArticleUseCase
) : FetchContentUseCase {
    override fun fetchContentItems(request: Request, options: RequestOptions?): Observable<ContentResponse> {
        val legacyRequest = ArticleRequest(request.id)

        return when {
            // Null options count as false here, so a call without options fetches the full
            // article.
            options?.fetchImagesOnly == true -> legacyArticleInteractor.fetchArticleGallery(ArticleGalleryRequest(request.id, indexId = options.selectedId))
                    .map { ArticleResponse(components = it.images, metadata = Metadata()) }

            else -> legacyArticleInteractor.fetchArticle(legacyRequest)
        }.map { it.toContentResponse() }
                .toObservable()
    }
}
