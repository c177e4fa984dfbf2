/*
 * Decides whether the user has been away for at least BACKGROUND_THRESHOLD milliseconds between
 * activity pauses and resumes, and tells one foreground listener and one background listener. A
 * pause records the time and schedules the background callback on the executor after the
 * threshold. A resume cancels that task; it notifies the foreground listener only on the first
 * resume or after the threshold has passed. Registering a foreground listener while the app is
 * already in the foreground notifies it at once and uses up the first-resume case.
 */
package uk.co.quarator.authtoolkit

import clock.SystemClock

import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit

class UserPresenceDetector(
        private val clock: Clock = SystemClock(),
        private val delayedTaskExecutor: ScheduledExecutorService = Executors.newSingleThreadScheduledExecutor(),
        private val foregroundDetector: ForegroundDetector
) {

    private var foregroundListener: ForegroundListener? = null
    private var backgroundListener: BackgroundListener? = null
    private var lastPausedTime: Long = 0
    private val backgroundRunnable = Runnable { backgroundListener?.didEnterBackground() }
    private var scheduledBackgroundTask: ScheduledFuture<*>? = null
    /**
     * Lets the first resume notify whatever pause time is recorded.
     */
    private var isFirstResume = true

    interface ForegroundListener {
        fun didEnterForeground()
    }

    interface BackgroundListener {
        fun didEnterBackground()
    }

    fun addBackgroundListeners(backgroundListener: BackgroundListener) {
        // Replaces any earlier listener; only one is kept.
        this.backgroundListener = backgroundListener
    }

    fun addForegroundListener(foregroundListener: ForegroundListener) {
        this.foregroundListener = foregroundListener
        //we also want to inform the foreground listener if app is already in the foreground
        if(foregroundDetector.isAppInForeground) {
            foregroundListener.didEnterForeground()
            isFirstResume = false
        }
    }

    /**
     * With a pause at 5000, a resume at 5999 is not over the threshold, while one at 6000 is,
     * because the check uses >=.
     */
    private val isBackgroundThresholdExceeded: Boolean
        get() = clock.currentTimeMillis() >= lastPausedTime + BACKGROUND_THRESHOLD

    fun onActivityPaused() {
        lastPausedTime = clock.currentTimeMillis()
        // Each pause overwrites the stored future, so a resume cancels only the latest scheduled
        // task.
        scheduledBackgroundTask = delayedTaskExecutor.schedule(backgroundRunnable, BACKGROUND_THRESHOLD.toLong(), TimeUnit.MILLISECONDS)
    }

    fun onActivityResumed() {
        if (isBackgroundThresholdExceeded || isFirstResume) {
            if (isFirstResume) {
                isFirstResume = false
            }
            foregroundListener?.didEnterForeground()
        }
        // Has no effect if the callback already ran; otherwise cancels it, interrupting it if it
        // is running.
        scheduledBackgroundTask?.cancel(true)
    }

    companion object {
        const val BACKGROUND_THRESHOLD = 1000
    }
}
