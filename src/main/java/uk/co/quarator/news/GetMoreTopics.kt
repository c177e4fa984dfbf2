/*
 * Fetches search topic sections and maps them to a list of SearchTopic. The endpoint string from
 * the provider and the shared fetch options go to the repository, and the mapper gets the
 * response's sections.
 */
package uk.co.quarator.news

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import uk.co.quarator.colca.Repository
import uk.co.quarator.colca.source.okhttp.FetchOptions
import uk.co.quarator.news.endpoint.SearchEndpointProvider
import uk.co.quarator.news.model.SearchTopic
import uk.co.quarator.news.model.data.SearchTopicsResponse
import uk.co.quarator.news.model.mapper.MoreTopicsMapper

class GetMoreTopics @Inject constructor(
        private val networkRepository: Repository<String, FetchOptions, SearchTopicsResponse>,
        private val moreTopicsMapper: MoreTopicsMapper,
        private val fetchOptions: FetchOptions,
        private val provider: SearchEndpointProvider
) {

    /**
     * subscribeOn moves the subscription onto the io scheduler, so the endpoint lookup and the
     * fetch it starts begin there.
     */
    fun getMoreTopics(): Observable<List<SearchTopic>> {
        return provider.endpoint()
                .flatMap { getFetchObservable(it) }
                .map { it.sections ?: emptyList() }
                .map { moreTopicsMapper.mapMoreTopics(it) }
                .subscribeOn(Schedulers.io())
    }

    private fun getFetchObservable(it: String): Observable<SearchTopicsResponse> {
        return networkRepository.fetch(it, fetchOptions)
    }

}
