/*
 * Runs an article search in two steps. It first fetches the search configuration. Then it fetches
 * raw results from the repository at a URL built from the config and the request, and maps them
 * using the config's tablet flag. Because of flatMap, each config emission starts its own fetch,
 * so results from several emissions can interleave.
 */
package uk.co.quarator.rubik.search.interactor

import io.reactivex.Observable
import uk.co.quarator.colca.Repository
import uk.co.quarator.colca.source.okhttp.FetchOptions
import uk.co.quarator.rubik.indexinteractor.model.ArticleSearchRequest
import uk.co.quarator.rubik.search.interactor.mapper.ArticleSearchResponseMapper
import uk.co.quarator.rubik.search.interactor.mapper.buildSearchUrl
import uk.co.quarator.rubik.search.interactor.model.RawSearchResponse
import uk.co.quarator.rubik.search.interactor.model.SearchResponse

class ArticleSearchInteractor(
    private val configUseCase: SearchConfigUseCase,
    private val repository: Repository<String, FetchOptions, RawSearchResponse>,
    private val responseMapper: ArticleSearchResponseMapper
) : ArticleSearchUseCase {
    override fun search(requestArticle: ArticleSearchRequest): Observable<SearchResponse> =
        configUseCase.fetchSearchConfig().flatMap { config ->
            repository.fetch(buildSearchUrl(config.url, requestArticle), config.fetchOptions)
                .map { data -> responseMapper.map(data, config.isTablet) }
        }
}
