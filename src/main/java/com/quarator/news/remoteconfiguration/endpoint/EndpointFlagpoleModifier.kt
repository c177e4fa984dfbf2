/*
 * Turns a stream of endpoint states into fetch options for a repository request. A marked-down
 * endpoint gets cache-forced options and an available one keeps the options as given. An endpoint
 * that cannot be used or is not configured fails the stream with an error naming the endpoint.
 */
package com.quarator.news.remoteconfiguration.endpoint

import io.reactivex.Observable
import uk.co.quarator.colca.Repository
import uk.co.quarator.colca.source.okhttp.FetchOptions

class EndpointFlagpoleModifier(private val flagpoleObservable: Observable<Flagpole>,
                               private val endpointId: String
) : Repository.OptionModifier<FetchOptions> {

    override fun modify(options: FetchOptions): Observable<FetchOptions> {
        // Each emitted state yields one options value or an error, so a flagpole stream that emits
        // several times produces several results.
        return flagpoleObservable.flatMap { flagpole ->
            when (flagpole) {
                EndpointFlagpoleModifier.Flagpole.STATE_CANNOT_INTERACT,
                EndpointFlagpoleModifier.Flagpole.STATE_UNDEFINED ->
                    Observable.error<FetchOptions>(RuntimeException(String.format("Endpoint %s is not available", endpointId)))
                EndpointFlagpoleModifier.Flagpole.STATE_MARKED_DOWN -> {
                    Observable.just(FetchOptions.Builder.from(options).forceCache().build())
                }
                else -> Observable.just(options)
            }
        }
    }

    /**
     * The error handlers compare exception messages against these descriptions, so editing a text
     * changes which errors map to the unavailable marker url.
     */
    enum class Flagpole(val description: String) {
        STATE_AVAILABLE("Endpoint is running normally"),
        STATE_MARKED_DOWN("Endpoint is marked as temporarily down"),
        STATE_CANNOT_INTERACT("No interaction is possible with this endpoint"),
        STATE_UNDEFINED("Endpoint is not configured")
    }
}
