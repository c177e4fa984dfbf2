/*
 * Supplies the app rating prompt config, substituting one shared disabled default when none is
 * given.
 */
package bbc.mobile.news.v3.common;

import bbc.mobile.news.v3.model.app.PolicyModel;

/**
 * Contains all default values regarding the app rating prompt config.
 */

public final class AppRatingPromptConfig {

    private static final Boolean defaultEnabled = false;
    /**
     * One instance is built at class load and returned to every caller that passes null.
     */
    private static final PolicyModel.AppRatingModel defaultModel = new PolicyModel.AppRatingModel(defaultEnabled, 42, 10, 14, 0);

    public static PolicyModel.AppRatingModel getAppRatingModelWithDefaults(PolicyModel.AppRatingModel appRatingConfig) {

        // A non-null config is returned unchanged; it is not merged with the defaults.
        if (appRatingConfig != null) {
            return appRatingConfig;
        }

        return defaultModel;

    }

}
