/*
 * Checks that the playback position advances at the expected rate. While playing, progress samples
 * are counted: the first sample's position is kept as the start, and the sample numbered
 * checkingInterval / progressEventInterval is compared with it. The position advance is turned
 * into a percentage of checkingInterval scaled by playbackRate. If that percentage falls outside
 * 100 ± bufferMarginPercentage, a ProgressRateError goes to the listener. Seeks, rate changes and
 * leaving the playing state restart the count, and only one error is reported until a stop clears
 * errorReported.
 */
package uk.co.quarator.smpan.avmonitoring

import kotlin.math.roundToInt
import uk.co.quarator.eventbus.EventBus
import uk.co.quarator.smpan.SMPObservable
import uk.co.quarator.smpan.domainEvents.SeekEvent
import uk.co.quarator.smpan.domainEvents.StopInvokedEvent
import uk.co.quarator.smpan.media.errors.ProgressRateError
import uk.co.quarator.smpan.playercontroller.media.MediaProgress
import uk.co.quarator.smpan.playercontroller.media.PlaybackRate
import uk.co.quarator.smpan.timing.Interval

class ProgressRatePeriodicMonitor(
        val checkingInterval: Interval,
        val progressEventInterval: Interval,
        val bufferMarginPercentage: Int,
        eventBus: EventBus
): SMPObservable.PlayerState.Playing, SMPObservable.PlayerState.Stopped, SMPObservable.ProgressListener, SMPObservable.PlaybackRateListener {

    private val initialEventCount: Int = 0
    private var eventCount: Int = 0
    private var startPositionMs: Long = 0
    private var currentPositionMs: Long = 0
    /**
     * Set in playing() and cleared in leavingPlaying(), so progress() drops samples that arrive
     * outside the playing state.
     */
    private var progressCallback: ((MediaProgress) -> Unit)? = null
    private var errorListener: ProgressRateErrorListener? = null
    /**
     * Once set, no further error is reported until a StopInvokedEvent or stopped() clears it.
     */
    private var errorReported: Boolean = false


    private var playbackRate : Float = 1.0f

    private var stopInvokedConsumer: EventBus.Consumer<StopInvokedEvent>? = null
    private var seekConsumer : EventBus.Consumer<SeekEvent>? = null

    init {
        stopInvokedConsumer = EventBus.Consumer<StopInvokedEvent> { onStopInvoked(it) }
        seekConsumer = EventBus.Consumer<SeekEvent> { onSeek(it) }
        eventBus.register(SeekEvent::class.java, seekConsumer!!)
        eventBus.register(StopInvokedEvent::class.java, stopInvokedConsumer!!)
    }

    private fun onStopInvoked (event: StopInvokedEvent) {
        errorReported = false
    }

    private fun onSeek (seekEvent: SeekEvent) {
        resetEventCount()
    }

    fun addProgressRateErrorListener(listener: ProgressRateErrorListener) {
        errorListener = listener
    }

    fun handleProgress(mediaProgress: MediaProgress) {
        when(eventCount) {
            // Sample 0 records the baseline, and the count then moves to 1.
            initialEventCount -> startPositionMs = mediaProgress.positionInMilliseconds
            // With a 10000 ms checking interval and 1000 ms progress events this branch runs when
            // the count reaches 10, roughly ten progress intervals after the baseline.
            eventsPerCheckingInterval() -> {
                currentPositionMs = mediaProgress.positionInMilliseconds
                val percentageOfExpectedDuration = expectedDurationPercentage()
                if (!errorReported && !isWithinBufferMargin(percentageOfExpectedDuration)) {
                    reportError(percentageOfExpectedDuration)
                }
                // The count goes back to 0 and the return skips the increment, so the next sample
                // becomes the new baseline.
                resetEventCount()
                return
            }
        }
        eventCount++
    }

    fun eventsPerCheckingInterval() = (checkingInterval.toMillis() / progressEventInterval.toMillis()).toInt()

     override fun leavingPlaying() {
        progressCallback = null
        resetEventCount()
    }

    private fun resetEventCount() {
        if (eventCount != initialEventCount) {
            eventCount = initialEventCount
        }
    }

    override fun playbackRate(rate: PlaybackRate) {
        if ( playbackRate == rate.rate){
            return
        }
        // The expected duration depends on the rate, so a window measured partly at the old rate
        // is discarded.
        resetEventCount()
        playbackRate = rate.rate
    }

     override fun playing() {
        progressCallback = { handleProgress(it) }
    }

    override fun progress(mediaProgress: MediaProgress) { progressCallback?.invoke(mediaProgress) }

    override fun stopped() {
        errorReported = false
    }

    internal fun expectedDurationPercentage(): Int {
        val actualDurationMs = currentPositionMs - startPositionMs
        // For example, 10000 ms at rate 1.5 expects a 15000 ms position advance.
        val expectedDurationMs = checkingInterval.toMillis()  * playbackRate
        // A Long divided by a Float gives a Float ratio: start 5000, current 14000, interval 10000
        // ms and rate 1.0 give 9000 / 10000 = 0.9, so 90.
        return ((actualDurationMs / expectedDurationMs) * 100).roundToInt()
    }

    fun isWithinBufferMargin(percentageOfExpectedDuration: Int): Boolean {
        val maxDurationPercentage = (100 + bufferMarginPercentage)
        val minDurationPercentage = 100 - bufferMarginPercentage
        // Both bounds are inclusive, so a margin of 5 accepts 95..105 and the 90 above would be
        // reported.
        return percentageOfExpectedDuration in minDurationPercentage..maxDurationPercentage
    }

    internal fun reportError(percentageOfExpectedDuration: Int) {
        val progressRateError = ProgressRateError(percentageOfExpectedDuration)
        errorListener?.sendProgressRateError(progressRateError)
        // The flag is set even when no listener is attached, which suppresses later reports just
        // the same.
        errorReported = true
    }

}
