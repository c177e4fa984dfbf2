/*
 * The first call returns false, the second returns true, and after that every sixth call (ticks 6,
 * 12, 18) returns true.
 */
package uk.co.quarator.smpan.avmonitoring

class HeartbeatTimingRule {

    private var tickCount = -1

    fun timingRuleSatisfied(): Boolean {
        tickCount += 1
        return when(tickCount) {
            0 -> false
            1 -> true
            else -> tickCount.rem(6)  == 0
        }
    }

}
