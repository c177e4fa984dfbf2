package uk.co.quarator.authtoolkitshared

/**
 * The experiment events the toolkit logs, by their key in the experiment config.
 */
enum class EventKey(val key: String)
