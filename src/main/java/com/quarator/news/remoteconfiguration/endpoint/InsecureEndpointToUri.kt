/*
 * Pulls the uri out of an endpoint config as a map step.
 */
package com.quarator.news.remoteconfiguration.endpoint

import com.quarator.news.remoteconfiguration.model.EndpointConfig
import io.reactivex.functions.Function

internal object InsecureEndpointToUri : Function<EndpointConfig, String> {
    override fun apply(it: EndpointConfig) = it.uri
}
