// Stand-in for the sign-in service's config client (uk.co.quarator.authtoolkit.idctaConfig.AndroidIdctaConfigRepo),
// which fetches the service's endpoints and flagpoles from its config server; the sign-in service is not
// rebuilt here. Written from its callers (AuthToolkitDependencyFactory, DefaultPollingService, the
// authorization coordinator): it answers the config last stored on the device, and when none is stored, the
// flagpoles all green with no endpoints; polling and flagpole requests reach no server, so nothing changes.
package uk.co.quarator.authtoolkit.idctaConfig

import uk.co.quarator.authtoolkit.FlagpolesAvailability
import uk.co.quarator.httpclient.BBCHttpClient
import uk.co.quarator.iDAuth.AuthConfig

class AndroidIdctaConfigRepo(
    private val store: AndroidIdctaConfigStore,
    private val httpClient: BBCHttpClient,
    private val authConfig: AuthConfig
) : IdctaConfigRepo, PollingScheduler {
    override fun getLastKnownFlagpoles(): FlagpolesAvailability = store.getFlagpoles() ?: FlagpolesAvailability.DEFAULT

    override fun requestFlagpoles() {}

    override fun getLastKnownNmaEndpoints(): NmaEndpoints = store.getNmaEndpoints() ?: NmaEndpoints("")

    override fun getLastKnownFederatedEndpoints(): IdctaFederatedEndpoints =
        store.getFederatedEndpoints() ?: IdctaFederatedEndpoints("", "", "", "", "", "")

    override fun poll() {}
}
