package uk.co.quarator.nswapps.remoteconfig.news;

import uk.co.quarator.nswapps.remoteconfig.news.data.AppConfig;

/**
 * Gives the app's remote configuration. Kotlin callers read it as appConfig or getAppConfig().
 */
public interface AppConfigUseCase {
    AppConfig getAppConfig();
}
