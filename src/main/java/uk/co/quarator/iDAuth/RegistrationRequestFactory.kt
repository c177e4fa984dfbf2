package uk.co.quarator.iDAuth

import uk.co.quarator.authtoolkit.idctaConfig.IdctaConfigRepo

/** The registration page's URL for an uplift policy. */
internal class RegistrationRequestFactory(
    authConfiguration: AuthConfig,
    idctaConfigRepo: IdctaConfigRepo,
    policy: String
) : AuthorisationRequestFactory(authConfiguration, idctaConfigRepo, policy) {
    override fun getAction(): String = "register"
}
