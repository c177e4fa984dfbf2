/*
 * Declares the search entry point, which turns an article search request into a stream of search
 * responses.
 */
package uk.co.quarator.rubik.search.interactor

import io.reactivex.Observable
import uk.co.quarator.rubik.indexinteractor.model.ArticleSearchRequest
import uk.co.quarator.rubik.search.interactor.model.SearchResponse

interface ArticleSearchUseCase {
    fun search(requestArticle: ArticleSearchRequest): Observable<SearchResponse>
}
