/*
 * Hook run before blocking work; an implementation may throw to refuse it.
 */
package uk.co.quarator.colca.check

interface ThreadCheck {
    @Throws(Exception::class)
    fun check()
}
