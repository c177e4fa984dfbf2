package bbc.mobile.news.v3.common;

import bbc.mobile.news.v3.model.app.PolicyModel;

import java.util.HashMap;
import java.util.Map;

/**
 * A helper class that will fetch the correct config values from the shared application model.
 */
public final class AppConfig {

    /**
     * Built from the first model passed in; models given on later calls are not read.
     */
    private static NewstreamConfig sharedConfig = null;

    /**
     * Uses the "news" newstream id.
     */
    public static NewstreamInstanceConfig getNewstream(PolicyModel.NewstreamModel model) {
        return getNewstream(model, "news");
    }

    /**
     * Fetches the Newstream configuration object based on the Newstream ID provided. If there is no configuration
     * value for that Newstream, then the returned object will just have the default configuration (empty values).
     *
     * @param newstreamId The ID of the Newstream to fetch configuration values for
     * @return An object containing configuration for the requested Newstream.
     */
    public static NewstreamInstanceConfig getNewstream(PolicyModel.NewstreamModel model, String newstreamId) {
        if (sharedConfig == null) {
            sharedConfig = new NewstreamConfig(model);
        }
        return sharedConfig.getInstanceConfig(newstreamId);
    }

    /**
     * Configuration values for a particular Newstream.
     */
    public static class NewstreamInstanceConfig {
        private final boolean mEnabled;
        private final String newstreamId;
        private final String cpsId;
        private final boolean welcomeEnabled;

        /**
         * Copies every value out of the model once, so later changes to the model are not seen.
         */
        NewstreamInstanceConfig(PolicyModel.NewstreamInstanceModel model) {
            mEnabled = model.isEnabled();
            newstreamId = model.getNewstreamId();
            cpsId = model.getCpsId();
            welcomeEnabled = model.isWelcomeEnabled();
        }

        /**
         * Fallback for unknown ids: disabled, welcome off, ids empty.
         */
        NewstreamInstanceConfig() {
            mEnabled = false;
            newstreamId = "";
            cpsId = "";
            welcomeEnabled = false;
        }

        public String getCpsId() {
            return cpsId;
        }

        public String getNewstreamId() {
            return newstreamId;
        }

        public boolean isEnabled() {
            return mEnabled;
        }

        public boolean isWelcomeEnabled() {
            return welcomeEnabled;
        }
    }

    /**
     * Complete configuration for all Newstreams.
     */
    private static class NewstreamConfig {
        /**
         * One shared fallback instance is returned for every unknown id.
         */
        private final static NewstreamInstanceConfig defaultInstanceConfig = new NewstreamInstanceConfig();
        private final Map<String, NewstreamInstanceConfig> instanceConfigs;

        /**
         * Softly enforces singleton pattern, don't bother calling unless you intend on accessing one/many of the values.
         * Use getNewstream(ID) instead.
         */
        NewstreamConfig(PolicyModel.NewstreamModel model) {
            instanceConfigs = new HashMap<>();
            // A null model or a null or empty instance array leaves the map empty, so every lookup
            // returns the fallback.
            if (model != null) {
                PolicyModel.NewstreamInstanceModel[] instances = model.getInstances();
                if (instances != null && instances.length > 0) {
                    for (PolicyModel.NewstreamInstanceModel instanceModel : instances) {
                        // With duplicate newstream ids, the last instance wins.
                        instanceConfigs.put(instanceModel.getNewstreamId(), new NewstreamInstanceConfig(instanceModel));
                    }
                }
            }
        }

        private NewstreamInstanceConfig getInstanceConfig(String newstreamId) {
            if (instanceConfigs.containsKey(newstreamId)) {
                return instanceConfigs.get(newstreamId);
            } else {
                return defaultInstanceConfig;
            }
        }
    }
}
