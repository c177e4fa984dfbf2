/*
 * Turns a flagpole reading for the secure media selector into that endpoint's config stream. Any
 * state other than available becomes an error.
 */
package com.quarator.news.remoteconfiguration.endpoint

import com.quarator.news.remoteconfiguration.model.EndPointType
import com.quarator.news.remoteconfiguration.model.EndpointConfig
import io.reactivex.Observable
import io.reactivex.functions.Function
import uk.co.quarator.rubik.common.EndpointUnavailableException

internal class SecureMediaSelectorFlatMap(
    private val provider: MediaSelectorEndpointProvider
) : Function<EndpointFlagpoleModifier.Flagpole, Observable<EndpointConfig>> {
    override fun apply(flagpole: EndpointFlagpoleModifier.Flagpole): Observable<EndpointConfig> {
        // Compares descriptions, and every state's text differs, so this matches only
        // STATE_AVAILABLE.
        return if (flagpole.description == EndpointFlagpoleModifier.Flagpole.STATE_AVAILABLE.description) {
            // flatMap subscribes a new config lookup for each flagpole emission without cancelling
            // earlier ones.
            provider.useCases.observeFlagpole(EndPointType.MEDIA_SELECTOR_SECURE).flatMap {
                provider.useCases.observeEndpointConfig(EndPointType.MEDIA_SELECTOR_SECURE)
            }
        } else {
            // SecureErrorHandler reads this message to choose the unavailable marker url.
            Observable.error(EndpointUnavailableException(flagpole.description))
        }
    }
}
