package uk.co.quarator.nswapps.corearch.utils

/**
 * The clock, in milliseconds since the epoch; open so that tests can fix it.
 */
open class CurrentTime {
    open fun time(): Long = System.currentTimeMillis()
}
