package uk.co.quarator.authtoolkitshared

/**
 * The experiments the toolkit runs, by their feature-flag key in the experiment config.
 */
enum class ExperimentKeys(val key: String)
