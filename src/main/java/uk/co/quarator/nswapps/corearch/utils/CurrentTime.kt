package uk.co.quarator.nswapps.corearch.utils

/**
 * The clock, in milliseconds since the epoch; open so that tests can fix it. It is rubik's clock too.
 */
open class CurrentTime : uk.co.quarator.rubik.rubiktime.CurrentTime {
    override fun time(): Long = java.lang.System.currentTimeMillis()
}
