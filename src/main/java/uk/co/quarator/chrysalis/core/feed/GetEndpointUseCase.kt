package uk.co.quarator.chrysalis.core.feed

import javax.inject.Inject
import uk.co.quarator.chrysalis.core.AppFlavour
import uk.co.quarator.chrysalis.core.sharedpreferences.PreferencesRepository
import uk.co.quarator.chrysalis.core.sharedpreferences.mapper.DiscoveryApiPreference
import uk.co.quarator.nswapps.remoteconfig.news.AppConfigUseCase

/**
 * Gives the feed endpoint of the edition's screens: the discovery feed chosen in the settings.
 * Only a custom feed carries its address; the remote config names no feed address, so for the
 * other choices there is none (empty).
 */
class GetEndpointUseCase @Inject constructor(
    private val preferencesRepository: PreferencesRepository,
    private val appFlavour: AppFlavour,
    private val appConfigUseCase: AppConfigUseCase,
) {
    fun getEndpoint(): String = when (val discoveryApi = preferencesRepository.discoveryAPI) {
        is DiscoveryApiPreference.Custom -> discoveryApi.url.trim()
        else -> ""
    }
}
