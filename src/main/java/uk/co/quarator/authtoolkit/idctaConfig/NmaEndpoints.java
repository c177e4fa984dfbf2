package uk.co.quarator.authtoolkit.idctaConfig;

/**
 * The sign-in service's endpoints for native mobile apps, from its config.
 */
public final class NmaEndpoints {
    private final String signInUrl;

    public NmaEndpoints(String signInUrl) {
        this.signInUrl = signInUrl;
    }

    public String getSignInUrl() {
        return signInUrl;
    }
}
