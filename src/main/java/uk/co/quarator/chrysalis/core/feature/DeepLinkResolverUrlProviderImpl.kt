package uk.co.quarator.chrysalis.core.feature

import javax.inject.Inject
import uk.co.quarator.chrysalis.core.AppFlavour
import uk.co.quarator.nswapps.remoteconfig.news.AppConfigUseCase

/**
 * The link resolver's address from the app config, read on each request: the UK and Welsh
 * editions ask the news resolver, the World Service languages theirs.
 */
class DeepLinkResolverUrlProviderImpl @Inject constructor(
    private val appConfigUseCase: AppConfigUseCase,
    private val appFlavour: AppFlavour,
) : DeepLinkResolverUrlProvider {
    override val resolverUrl: String
        get() = when (appFlavour) {
            AppFlavour.Uk, AppFlavour.Cymru -> appConfigUseCase.getAppConfig().deeplinkResolverUrl
            else -> appConfigUseCase.getAppConfig().wsDeeplinkResolverUrl
        }
}
