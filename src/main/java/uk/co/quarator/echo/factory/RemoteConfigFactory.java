package uk.co.quarator.echo.factory;

import uk.co.quarator.echo.network.AsyncHttpClient;
import uk.co.quarator.echo.remote.RemoteConfig;

/**
 * Builds a RemoteConfig read from remoteUrl + fileName with its own HTTP client.
 */
public final class RemoteConfigFactory {

    private RemoteConfigFactory() {
    }

    public static RemoteConfig create(String remoteUrl, String fileName) {
        return new RemoteConfig(new AsyncHttpClient(), remoteUrl, fileName);
    }
}
