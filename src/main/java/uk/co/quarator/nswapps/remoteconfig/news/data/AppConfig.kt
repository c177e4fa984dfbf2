/*
 * Flattens the remote configuration into one immutable value object. from reads every field
 * through the ConfigMap's typed getters. It hands the telemetry and sign-in settings to their own
 * from functions, using the same map. GetAppConfigUseCase calls from on each request, so an
 * instance reflects the map only at the moment it was built.
 */
package uk.co.quarator.nswapps.remoteconfig.news.data

import uk.co.quarator.nswapps.remoteconfig.news.utils.ConfigMap

/**
 * The app's remote configuration, read once from a ConfigMap.
 */
data class AppConfig(
    val searchColdStateTopicsUrl: String,
    val myNewsUrl: String,
    val myNewsTestUrl: String,
    val myNewsTopicsUrl: String,
    val myNewsTopicsTestUrl: String,
    val myNewsTopicsSearchUrl: String,
    val myNewsTopicsSearchApiKey: String,
    val myNewsUasActivityEnabled: Boolean,
    val uasUrl: String,
    val uasTestUrl: String,
    val uasApiKey: String,
    val segmentationApiUrl: String,
    val segmentationApiKey: String,
    val deeplinkResolverUrl: String,
    val wsDeeplinkResolverUrl: String,
    val wsuEditionsConfigUrl: String,
    val ratingPromptEnabled: Boolean,
    val ratingPromptDisplayProbability: Double,
    val ratingPromptMinimumSessionPageViews: Long,
    val ratingPromptMinimumAppStarts: Long,
    val ratingPromptMinimumDaysSinceFirstUse: Long,
    val ratingPromptMinimumDaysSinceLastReminder: Long,
    val telemetryProps: TelemetryProps,
    val signInConfigProps: SignInConfigProps
) {
    companion object {
        /**
         * Each field is read from one snake_case key matching its name. The getter chosen fixes
         * the value's type: strings for URLs and keys, booleans for switches, a Double for the
         * display probability and Longs for the rating-prompt thresholds. What a missing or
         * mistyped key returns depends on the ConfigMap implementation. A new field needs both a
         * constructor parameter and its key read here, or the constructor call will not compile.
         */
        fun from(config: ConfigMap) = AppConfig(
            searchColdStateTopicsUrl = config.stringFor("search_cold_state_topics_url"),
            myNewsUrl = config.stringFor("my_news_url"),
            myNewsTestUrl = config.stringFor("my_news_test_url"),
            myNewsTopicsUrl = config.stringFor("my_news_topics_url"),
            myNewsTopicsTestUrl = config.stringFor("my_news_topics_test_url"),
            myNewsTopicsSearchUrl = config.stringFor("my_news_topics_search_url"),
            myNewsTopicsSearchApiKey = config.stringFor("my_news_topics_search_api_key"),
            myNewsUasActivityEnabled = config.booleanFor("my_news_uas_activity_enabled"),
            uasUrl = config.stringFor("uas_url"),
            uasTestUrl = config.stringFor("uas_test_url"),
            uasApiKey = config.stringFor("uas_api_key"),
            segmentationApiUrl = config.stringFor("segmentation_api_url"),
            segmentationApiKey = config.stringFor("segmentation_api_key"),
            deeplinkResolverUrl = config.stringFor("deeplink_resolver_url"),
            wsDeeplinkResolverUrl = config.stringFor("ws_deeplink_resolver_url"),
            wsuEditionsConfigUrl = config.stringFor("wsu_editions_config_url"),
            ratingPromptEnabled = config.booleanFor("rating_prompt_enabled"),
            ratingPromptDisplayProbability = config.doubleFor("rating_prompt_display_probability"),
            ratingPromptMinimumSessionPageViews = config.longFor("rating_prompt_minimum_session_page_views"),
            ratingPromptMinimumAppStarts = config.longFor("rating_prompt_minimum_app_starts"),
            ratingPromptMinimumDaysSinceFirstUse = config.longFor("rating_prompt_minimum_days_since_first_use"),
            ratingPromptMinimumDaysSinceLastReminder = config.longFor("rating_prompt_minimum_days_since_last_reminder"),
            telemetryProps = TelemetryProps.from(config),
            signInConfigProps = SignInConfigProps.from(config)
        )
    }
}
