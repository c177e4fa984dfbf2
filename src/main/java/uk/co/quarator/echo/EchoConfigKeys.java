/*
 * Collects the string keys used to look up analytics configuration values. Most are grouped under
 * a dotted prefix for each reporting destination, such as barb., ati., comscore., bag., appsflyer.
 * and ukom., and the rest are general keys for enabling, debugging, caching, remote config and
 * config filenames. Interface constants are implicitly public static final, so any class can
 * reference them or implement the interface to use them unqualified.
 */
package uk.co.quarator.echo;

public interface EchoConfigKeys {
    String ECHO_ENABLED = "enabled";
    String ECHO_DEBUG = "debug";
    String ECHO_TRACE = "trace";
    String ECHO_CACHE_MODE = "cache_mode";

    /**
     * Deprecated
     */
    @Deprecated
    String ECHO_DEVICE_ID = "device_id";

    String ESS_HTTPS_ENABLED = "ess_https_enabled";
    String TEST_SERVICE_ENABLED = "test.enabled";
    String DESTINATION = "destination";
    /**
     * This key uses a hyphen where most keys use underscores, so a supplied key must be spelled
     * exactly auto-start to match.
     */
    String ECHO_AUTO_START = "auto-start";
    String PRODUCER = "producer";
    String REPORTING_PROFILE = "reporting_profile";

    String TEST_SERVICE_URL = "test.url";
    String BBC_GATEWAY_ENABLED = "bag.enabled";
    String BBC_GATEWAY_URL = "bag.url";
    /**
     * This key is camel-cased, unlike the underscore style of the barb. and ati. keys, so lookups
     * must match that casing exactly.
     */
    String BBC_GATEWAY_AV_REPORTING_ENABLED = "bag.avReportingEnabled";
    String BBC_GATEWAY_URL_CUSTOM_EVENT = "bag.customEventUrl";
    /**
     * Allows use of a specified ESS URL
     */
    String ESS_URL = "ess_url";

    String BARB_ENABLED = "barb.enabled";
    String BARB_OFFLINE_MODE = "barb.offline_mode";
    String BARB_SITE_CODE = "barb.site_code";
    // flag to enable short content media to register heartbeat events
    String BARB_DEBUG_ENABLE_SHORT_MEDIA = "barb.debug_enable_short_media";

    String ATI_ENABLED = "ati.enabled";
    String ATI_FORCE_HTTPS = "ati.force_https";
    String ATI_DOMAIN = "ati.domain";
    String ATI_LOG = "ati.log";
    String ATI_PIXEL_PATH = "ati.pixel_path";
    String ATI_SSL_LOG = "ati.ssl_log";

    String WEBVIEW_COOKIES_ENABLED = "webview_cookies_enabled";

    // AppsFlyer
    /**
     * Deprecated since 20.4.0.
     */
    @Deprecated(since = "20.4.0")
    String APPSFLYER_APP_ID = "appsflyer.app_id";
    String APPSFLYER_ENABLED = "appsflyer.enabled";
    String APPSFLYER_DEBUG_ENABLED = "appsflyer.debug_enabled";

    //Remote config endpoint
    String REMOTE_CONFIG_URL = "remote_config_url";
    String REMOTE_CONFIG_REFRESH_DURATION = "remote_config_refresh_duration";

    //comScore parameters
    String COMSCORE_ENABLED = "comscore.enabled";
    String COMSCORE_URL = "comscore.url";
    String COMSCORE_SITE = "comscore.site";
    String COMSCORE_CUSTOMER_ID_KEY = "comscore.customer_id";
    String COMSCORE_PUBLISHER_SECRET = "comscore.publisher_secret";
    /**
     * The reset-on-user-state-change setting has two keys: one scoped under comscore. and one with
     * no prefix.
     */
    String COMSCORE_RESET_DATA_ON_USER_STATE_CHANGE = "comscore.reset_data_on_user_state_change";
    String RESET_DATA_ON_USER_STATE_CHANGE = "reset_data_on_user_state_change";

    //Measurement library name and version
    String MEASUREMENT_LIB_NAME = "ml_name";
    String MEASUREMENT_LIB_VERSION = "ml_version";

    String UKOM_ENABLED = "ukom.enabled";

    @Deprecated
    String IDV5_ENABLED = "idv5.enabled";

    //Filename of producer config file
    String PRODUCER_CONFIG_FILENAME = "producer_config_filename";

    //Filename of masterbrand config file
    String MASTERBRAND_CONFIG_FILENAME = "masterbrand_config_filename";

    String USE_ESS = "use_ess";
    String THROW_ON_ERROR = "throw_on_error";
}
