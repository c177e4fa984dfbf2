package bufferingstate

import uk.co.quarator.smpan.avmonitoring.buffering.BufferingCounter
import uk.co.quarator.smpan.avmonitoring.buffering.BufferingCounterDelegate
import uk.co.quarator.smpan.avmonitoring.buffering.BufferingState

/**
 * Counts a buffering once: its start and its end go to the delegate. A buffering caused by a seek
 * or by a failover is not counted; it ends without telling the delegate.
 */
class InitialBufferingState(
    private val delegate: BufferingCounterDelegate,
    private val counter: BufferingCounter
) : BufferingState {
    private var buffering = false

    override fun bufferingStarted() {
        if (!buffering) {
            buffering = true
            delegate.bufferingStarted()
        }
    }

    override fun bufferingEnded() {
        if (buffering) {
            buffering = false
            delegate.bufferingEnded()
        }
    }

    override fun failover() {
        buffering = false
    }

    override fun seeking() {
        buffering = false
    }
}
