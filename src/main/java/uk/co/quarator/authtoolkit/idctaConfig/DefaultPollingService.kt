/*
 * Runs scheduler.poll repeatedly on one background thread; synchronized start and stop share
 * pollingFuture, whose presence and done state decide whether a loop is active.
 */
package uk.co.quarator.authtoolkit.idctaConfig

import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit

class DefaultPollingService(
    private val scheduler: PollingScheduler,
    private val pollingIntervalSeconds: Long
) : PollingService {
    private val executor: ScheduledExecutorService = Executors.newSingleThreadScheduledExecutor()

    private var pollingFuture: ScheduledFuture<*>? = null

    fun runPoll() {
        scheduler.poll()
    }

    @Synchronized
    override fun startPolling() {
        // Returns while a task that is not done exists, so repeated calls never stack a second poll
        // loop.
        if (pollingFuture?.isDone == false) return

        // Delay counts from the end of each poll, so polls never overlap: with 30, polls run at 30
        // s and then 30 s after each one finishes. A delay of zero or less throws.
        pollingFuture = executor.scheduleWithFixedDelay(
            { runPoll() },
            pollingIntervalSeconds,
            pollingIntervalSeconds,
            TimeUnit.SECONDS
        )
    }

    @Synchronized
    override fun stopPolling() {
        if (pollingFuture != null) {
            pollingFuture?.cancel(true)
            pollingFuture = null
        }
    }
}
