/*
 * Thread check that does nothing, so any thread may proceed.
 */
package uk.co.quarator.colca.check

class NoOpThreadCheck : ThreadCheck {
    override fun check() {}
}
