/*
 * Declares remote-configuration reads as RxJava Observables: one stream of policy config, and, for
 * a given endpoint type, a flagpole stream and an endpoint config stream. Implementations supply
 * what is emitted.
 */
package com.quarator.news.remoteconfiguration.usecase

import com.quarator.news.remoteconfiguration.endpoint.EndpointFlagpoleModifier
import com.quarator.news.remoteconfiguration.model.EndPointType
import com.quarator.news.remoteconfiguration.model.EndpointConfig
import com.quarator.news.remoteconfiguration.model.PolicyConfig
import io.reactivex.Observable

interface RemoteConfigUseCases {

    fun observePolicyConfig(): Observable<PolicyConfig>
    fun observeFlagpole(endPointType: EndPointType): Observable<EndpointFlagpoleModifier.Flagpole>
    fun observeEndpointConfig(endPointType: EndPointType): Observable<EndpointConfig>

}
