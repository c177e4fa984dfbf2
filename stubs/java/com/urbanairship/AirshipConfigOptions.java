// Stand-in for the Urban Airship SDK (com.urbanairship), which Maven Central does not serve.
// Written from the callers in uk.co.quarator.news.push.urbanairship and uk.co.quarator.analytics.push_notifications; no network: pushes are handed in on this machine.
package com.urbanairship;

/**
 * The app's keys and settings for takeOff.
 */
public final class AirshipConfigOptions {
    public final String productionAppKey;
    public final String productionAppSecret;
    public final String developmentAppKey;
    public final String developmentAppSecret;
    public final String fcmSenderId;
    public final boolean inProduction;
    public final boolean analyticsEnabled;

    private AirshipConfigOptions(Builder builder) {
        productionAppKey = builder.productionAppKey;
        productionAppSecret = builder.productionAppSecret;
        developmentAppKey = builder.developmentAppKey;
        developmentAppSecret = builder.developmentAppSecret;
        fcmSenderId = builder.fcmSenderId;
        inProduction = builder.inProduction;
        analyticsEnabled = builder.analyticsEnabled;
    }

    public static final class Builder {
        private String productionAppKey;
        private String productionAppSecret;
        private String developmentAppKey;
        private String developmentAppSecret;
        private String fcmSenderId;
        private boolean inProduction;
        private boolean analyticsEnabled = true;

        public Builder setProductionAppKey(String value) {
            productionAppKey = value;
            return this;
        }

        public Builder setProductionAppSecret(String value) {
            productionAppSecret = value;
            return this;
        }

        public Builder setDevelopmentAppKey(String value) {
            developmentAppKey = value;
            return this;
        }

        public Builder setDevelopmentAppSecret(String value) {
            developmentAppSecret = value;
            return this;
        }

        public Builder setFcmSenderId(String value) {
            fcmSenderId = value;
            return this;
        }

        public Builder setInProduction(boolean value) {
            inProduction = value;
            return this;
        }

        /** The channel capture tool (copying the channel id from the app) is not part of this stand-in. */
        public Builder setChannelCaptureEnabled(boolean value) {
            return this;
        }

        public Builder setAnalyticsEnabled(boolean value) {
            analyticsEnabled = value;
            return this;
        }

        public AirshipConfigOptions build() {
            return new AirshipConfigOptions(this);
        }
    }
}
