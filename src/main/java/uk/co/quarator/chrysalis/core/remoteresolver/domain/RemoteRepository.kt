package uk.co.quarator.chrysalis.core.remoteresolver.domain

import io.reactivex.Single
import uk.co.quarator.chrysalis.core.feature.DeepLinkResolverUrlProvider
import uk.co.quarator.chrysalis.core.sharedpreferences.PreferencesRepository
import uk.co.quarator.colca.Repository
import uk.co.quarator.colca.source.okhttp.FetchOptions
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.responses.ResolverResponse
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.Link
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.requests.ResolveLinkParams
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.responses.StandardResponseModel
import uk.co.quarator.nswapps.ablmodel.mappings.schema2business.StandardResponseMapperImpl

/**
 * Asks the link resolver (at [deepLinkResolverUrlProvider]'s address, with the request the
 * [urlBuilder] makes of it and the params) for the app's link to a web address.
 */
class RemoteRepository(
    private val urlBuilder: (String, ResolveLinkParams) -> String,
    private val networkRepository: Repository<String, FetchOptions, StandardResponseModel>,
    @Suppress("UNUSED_PARAMETER") preferencesRepository: PreferencesRepository,
    private val deepLinkResolverUrlProvider: DeepLinkResolverUrlProvider,
) {
    /**
     * Fails with the network's error, or with [NoSuchElementException] when the answer holds no
     * resolved link.
     */
    fun resolveLink(params: ResolveLinkParams): Single<Link> =
        networkRepository
            .fetch(urlBuilder(deepLinkResolverUrlProvider.resolverUrl, params), FetchOptions.Builder().build())
            .firstOrError()
            .map { response ->
                (StandardResponseMapperImpl().map(response, true) as? ResolverResponse)?.resolvedLink
                    ?: throw NoSuchElementException("No link resolved for ${params.url}")
            }
}
