/*
 * Reads the system wall clock afresh on every access.
 */
package uk.co.quarator.smpan.Networking

class SystemCacheClock : CacheClock {
    override val currentTimeInMillis: Long
        get() = System.currentTimeMillis()
}
