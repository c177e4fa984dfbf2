package uk.co.quarator.authtoolkitshared

/**
 * The variants an experiment can assign, by their variation key in the experiment config.
 */
enum class Variant(val key: String)
