package uk.co.quarator.chrysalis.core.referer

/**
 * Where an intent into the app came from.
 */
enum class Referer {
    PUSH,
}
