/*
 * Loads the remote configuration policy and derives endpoint, policy and flagpole configurations
 * from it as observables. fetchPolicy is the single source, and every observe method maps each
 * policy it emits. Each subscription therefore repeats the asset read and, unless the built-in
 * flag is set, the network fetch. Endpoint URLs are built by filling the endpoint's placeholders
 * from the base configuration's parameters, and cache options come from the endpoint's TTL.
 * Creating an instance registers it with the media selector endpoint provider.
 */
package com.quarator.news.remoteconfiguration

import com.quarator.news.remoteconfiguration.endpoint.BaseEndpointsConfiguration
import com.quarator.news.remoteconfiguration.endpoint.EndpointFlagpoleModifier
import com.quarator.news.remoteconfiguration.endpoint.EndpointStatusProvider
import com.quarator.news.remoteconfiguration.endpoint.MediaSelectorEndpointProvider
import com.quarator.news.remoteconfiguration.model.EndPointParam
import com.quarator.news.remoteconfiguration.model.EndPointType
import com.quarator.news.remoteconfiguration.model.EndpointConfig
import com.quarator.news.remoteconfiguration.model.Policy
import com.quarator.news.remoteconfiguration.model.PolicyConfig
import com.quarator.news.remoteconfiguration.usecase.RemoteConfigUseCases
import com.quarator.news.remoteconfiguration.util.UrlBuilder
import io.reactivex.Observable
import timber.log.Timber
import uk.co.quarator.colca.NoOptions
import uk.co.quarator.colca.Repository
import uk.co.quarator.colca.RepositoryHelper
import uk.co.quarator.colca.source.okhttp.FetchOptions
import java.util.concurrent.TimeUnit

class RemoteConfigInteractor(
        private val assetRepository: Repository<String, NoOptions, Policy>,
        private val networkRepository: Repository<String, FetchOptions, Policy>,
        private val baseEndpointsConfiguration: BaseEndpointsConfiguration,
        private val policyBuiltIn: Observable<Boolean>
) : RemoteConfigUseCases {

    /**
     * Evaluates an endpoint type's flagpole against a policy, using the same base configuration.
     */
    private val endpointStatusProvider = EndpointStatusProvider(baseEndpointsConfiguration)

    init {
        // The media selector's endpoints are read from the policy of the interactor made last.
        MediaSelectorEndpointProvider.instance.useCases = this
    }

    // Falls back to the policy bundled in the assets when the network fetch fails
    fun fetchPolicy(): Observable<Policy> {
        // Holds the policy read from the assets. It is shared by all subscriptions to the
        // observable this call returns and serves as the fallback when later steps fail.
        var cachePolicy: Policy? = null

        // Each new value of the flag cancels the previous fetch and starts again. A true value
        // serves only the bundled policy and never touches the network.
        return policyBuiltIn.switchMap {
            if (it) {
                RepositoryHelper.fetchOnce(assetRepository, "policy/policy.json")
            } else {
                RepositoryHelper.fetchOnce(assetRepository, "policy/policy.json")
                        .map { modelFromAssets ->
                            cachePolicy = modelFromAssets
                            // The policy's network location comes from the POLICY endpoint listed
                            // in the bundled policy, so the asset read must succeed before any
                            // network fetch.
                            createEndpointConfig(modelFromAssets, EndPointType.POLICY) }
                        .switchMap { endPointConfig ->
                            networkRepository.fetch(endPointConfig.uri, endPointConfig.fetchOptions)
                                    .onErrorReturn { e ->
                                        Timber.d("Error fetching policy from network. Error was: %s", e.message)
                                        // A network failure emits the bundled policy instead of
                                        // ending the stream.
                                        cachePolicy
                                    }
                        }
                        .onErrorReturn {
                            // Catches failures before the network step, such as the asset read
                            // failing or a missing POLICY endpoint throwing; cachePolicy then
                            // holds only what an earlier asset read stored.
                            Timber.d("Error fetching policy. Error was: %s", it.message)
                            return@onErrorReturn cachePolicy
                        }
            }
        }
    }

    override fun observePolicyConfig(): Observable<PolicyConfig> =
            fetchPolicy().map { createPolicyConfig(it) }

    /**
     * The map throws, and so errors the stream, when the policy lacks this endpoint type.
     */
    override fun observeEndpointConfig(endPointType: EndPointType) =
            fetchPolicy().map { createEndpointConfig(it, endPointType) }

    /**
     * The flagpole is recomputed for every policy that fetchPolicy emits.
     */
    override fun observeFlagpole(endPointType: EndPointType): Observable<EndpointFlagpoleModifier.Flagpole> =
            fetchPolicy().map { model -> endpointStatusProvider.evaluateFlagpole(model, endPointType) }

    /**
     * A ttlMillis of 60000 gives a max age of 60 seconds. The max stale allowance is fixed at 30
     * days for every endpoint.
     */
    private fun buildFetchOptions(endpoint: EndPointParam) =
            FetchOptions.Builder()
                    .maxAge(endpoint.ttlMillis.toLong(), TimeUnit.MILLISECONDS)
                    .maxStale(30, TimeUnit.DAYS)
                    .build()

    /**
     * Both the ICHEF and VISUAL_JOURNALISM endpoints are required. This runs in a map after
     * fetchPolicy's error handling, so a missing endpoint reaches subscribers as an error.
     */
    private fun createPolicyConfig(policy: Policy): PolicyConfig {
        val endpoint = baseEndpointsConfiguration.findEndpoint(policy.endpoints, EndPointType.ICHEF)
                ?: throw RuntimeException("${EndPointType.ICHEF} endpoint is undefined")
        val endpointVJ = baseEndpointsConfiguration.findEndpoint(policy.endpoints, EndPointType.VISUAL_JOURNALISM)
                ?: throw RuntimeException("${EndPointType.VISUAL_JOURNALISM} endpoint is undefined")
        return PolicyConfig(
                imageEndpoint = createEndpointConfig(endpoint),
                vjEndpoint = createEndpointConfig(endpointVJ),
                supportedImageWidths = policy.imageChefRecipes,
                passportCategory = policy.passportBrowserPresentationModes,
                ads = policy.ad_settings,
                newstream = policy.newstream,
                featureSet = policy.featureSet
        )
    }

    /**
     * Builds from an endpoint already found, unlike the overload below, which looks the endpoint
     * up by type and throws if it is absent.
     */
    private fun createEndpointConfig(endpoint: EndPointParam): EndpointConfig {
        val uri = UrlBuilder.fromEndpoint(endpoint)
                .addPlaceholders(baseEndpointsConfiguration.parameters)
                .toUrl()
        val fetchOptions = buildFetchOptions(endpoint)

        return EndpointConfig(uri, fetchOptions)
    }

    private fun createEndpointConfig(policy: Policy, endpointType: EndPointType): EndpointConfig {
        val endpoint = baseEndpointsConfiguration.findEndpoint(policy.endpoints, endpointType)
                ?: throw RuntimeException("$endpointType endpoint is undefined")

        val uri = UrlBuilder.fromEndpoint(endpoint)
                .addPlaceholders(baseEndpointsConfiguration.parameters)
                .toUrl()
        val fetchOptions = buildFetchOptions(endpoint)

        return EndpointConfig(uri, fetchOptions)
    }
}
