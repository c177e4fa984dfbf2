package uk.co.quarator.authtoolkit.idctaConfig;

import uk.co.quarator.authtoolkit.Flagpoles;

/**
 * The sign-in service's config (endpoints and flagpoles) as last fetched.
 */
public interface IdctaConfigRepo extends Flagpoles {
    NmaEndpoints getLastKnownNmaEndpoints();

    IdctaFederatedEndpoints getLastKnownFederatedEndpoints();
}
