package bbc.mobile.news.v3.util.policy.mappers

import com.quarator.news.remoteconfiguration.model.EndpointConfig
import javax.inject.Inject
import uk.co.quarator.rubik.search.interactor.model.SearchConfig

/** The article search configuration: the search endpoint, and whether the tablet form (with most viewed) is used. */
class PolicySearchConfigMapper @Inject constructor(private val useMostViewed: Boolean) {

    fun map(search: EndpointConfig): SearchConfig = SearchConfig(search.uri, search.fetchOptions, useMostViewed)
}
