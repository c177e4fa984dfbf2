/*
 * Runs a search by fetching the provider's endpoint through the repository, then mapping the
 * response's results for the given query. The subscription starts on the io scheduler.
 */
package uk.co.quarator.news

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import uk.co.quarator.colca.Repository
import uk.co.quarator.colca.source.okhttp.FetchOptions
import uk.co.quarator.news.endpoint.SearchEndpointProvider
import uk.co.quarator.news.model.SearchTopicResult
import uk.co.quarator.news.model.data.SearchTopicsResponse
import uk.co.quarator.news.model.mapper.SearchResultsMapper

class GetSearchResults @Inject constructor(
        private val networkRepository: Repository<String, FetchOptions, SearchTopicsResponse>,
        private val resultMapper: SearchResultsMapper,
        private val fetchOptions: FetchOptions,
        private val provider: SearchEndpointProvider
) {

    fun getSearchResults(query: String): Observable<List<SearchTopicResult>> {
        return provider.endpoint()
                .flatMap { getFetchObservable(it) }
                .map { resultMapper.map(query, it.results) }
                .subscribeOn(Schedulers.io())
    }

    private fun getFetchObservable(it: String): Observable<SearchTopicsResponse> {
        return networkRepository.fetch(it, fetchOptions)
    }

}
