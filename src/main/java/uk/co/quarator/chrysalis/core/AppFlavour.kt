package uk.co.quarator.chrysalis.core

/**
 * The language service an edition of the app serves.
 */
enum class AppFlavour {
    Uk,
    Cymru,
    Mundo,
    Arabic,
    Russian,
    Hindi,
}
