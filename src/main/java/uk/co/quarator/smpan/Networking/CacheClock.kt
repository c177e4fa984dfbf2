/*
 * A readable current time in milliseconds, for cache timing.
 */
package uk.co.quarator.smpan.Networking

interface CacheClock {
    val currentTimeInMillis: Long
}
