/*
 * Pushes the latest media progress to the AV statistics provider at a fixed interval. Progress
 * arrives through a MediaProgressEvent consumer registered at construction and is only stored
 * there; an UpdateRunnable scheduled on the executor does the sending. readyToStart starts sending
 * at once if progress is known; otherwise it sets a flag so the next progress event starts it.
 * stopSendingUpdates stops the runnable and clears both flags.
 */
package uk.co.quarator.smpan.stats.av

import uk.co.quarator.eventbus.EventBus
import uk.co.quarator.smpan.annotation.SMPKeep
import uk.co.quarator.smpan.domainEvents.MediaProgressEvent
import uk.co.quarator.smpan.playercontroller.media.MediaProgress
import uk.co.quarator.smpan.timing.Interval
import uk.co.quarator.smpan.timing.PeriodicExecutor

@SMPKeep
class StatisticsSenderPeriodicUpdater(
    private val avStatisticsProvider: AVStatisticsProvider,
    private val interval: Interval,
    private val periodicExecutor: PeriodicExecutor,
    eventBus: EventBus
) {
    private val updateConsumer: EventBus.Consumer<MediaProgressEvent> = MediaProgressConsumer(this)
    private var runnable: UpdateRunnable? = null

    /**
     * Null until the first progress event, and until then each tick sends nothing.
     */
    private var mediaProgress: MediaProgress? = null
    private var running: Boolean = false
    private var readyToStart: Boolean = false

    init {
        eventBus.register(MediaProgressEvent::class.java, updateConsumer)
    }

    private fun sendUpdateToAvStatistics() {
        mediaProgress?.let {
            avStatisticsProvider.updateProgress(it)
        }
    }

    private fun updateProgress(mediaProgress: MediaProgress) {
        this.mediaProgress = mediaProgress
    }

    fun readyToStart() {
        if (mediaProgress != null) {
            startSendingUpdates()
        } else {
            readyToStart = true
        }
    }

    fun startSendingUpdates() {
            val runnable = UpdateRunnable(this)
            this.runnable = runnable
            periodicExecutor.startRunning(runnable, interval)
            // Clearing the flag keeps later progress events from starting a second runnable.
            readyToStart = false
            running = true
    }

    fun stopSendingUpdates() {
        // The executor is asked to stop only when a runnable was started.
        if (running) {
            periodicExecutor.stopRunnable(runnable)
        }
        running = false
        readyToStart = false
    }

    private class UpdateRunnable(private val updater: StatisticsSenderPeriodicUpdater) : Runnable {
        override fun run() {
            updater.sendUpdateToAvStatistics()
        }
    }

    private class MediaProgressConsumer constructor(
        private val updater: StatisticsSenderPeriodicUpdater
    ) : EventBus.Consumer<MediaProgressEvent> {
        override fun invoke(mediaProgressEvent: MediaProgressEvent) {
            // Progress is stored before starting, so the first tick already has data to send.
            updater.updateProgress(mediaProgressEvent.mediaProgress)
            if(updater.readyToStart) {
                updater.startSendingUpdates()
            }
        }
    }
}
