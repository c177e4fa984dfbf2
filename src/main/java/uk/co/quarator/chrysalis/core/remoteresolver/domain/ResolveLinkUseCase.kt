package uk.co.quarator.chrysalis.core.remoteresolver.domain

import io.reactivex.Single
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.Link
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.requests.ResolveLinkParams

/**
 * Resolves a web address opened from a deep link, a push, search or a web view into the app's link.
 */
class ResolveLinkUseCase(private val remoteRepository: RemoteRepository) {
    fun execute(params: ResolveLinkParams): Single<Link> = remoteRepository.resolveLink(params)
}
