package uk.co.quarator.iDAuth

import uk.co.quarator.authtoolkit.idctaConfig.IdctaConfigRepo

/** The sign-in page's URL for an uplift policy. */
internal class SignInRequestFactory(
    authConfiguration: AuthConfig,
    idctaConfigRepo: IdctaConfigRepo,
    policy: String
) : AuthorisationRequestFactory(authConfiguration, idctaConfigRepo, policy) {
    override fun getAction(): String = "sign-in"
}
