/*
 * Supplies the search endpoint as a stream of URIs taken from remote endpoint configuration.
 */
package bbc.mobile.news.v3.util

import com.quarator.news.remoteconfiguration.model.EndPointType
import com.quarator.news.remoteconfiguration.model.EndpointConfig
import com.quarator.news.remoteconfiguration.usecase.RemoteConfigUseCases
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import uk.co.quarator.news.endpoint.SearchEndpointProvider

class MorphSearchEndpointProvider @Inject constructor(private val remoteConfigUseCases: RemoteConfigUseCases) : SearchEndpointProvider {

    override fun endpoint(): Observable<String> {
        // Each SEARCH_TOPICS config emission is reduced to its uri, with subscription done on the
        // RxJava IO scheduler.
        return remoteConfigUseCases.observeEndpointConfig(EndPointType.SEARCH_TOPICS)
                .map(EndpointConfig::uri)
                .subscribeOn(Schedulers.io())
    }
}
