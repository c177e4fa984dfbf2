package uk.co.quarator.nswapps.telemetry.model

/**
 * The part of the app a monitoring event comes from.
 */
enum class MonitoringContext {
    ALL_NEWS,
    ARTICLE,
    DAILY_BRIEFING,
    FEATURE_FLAGS,
    INDEX,
    OFFLINE_SYNC,
    SEARCH,
    TOPICS,
    VIDEOS
}
