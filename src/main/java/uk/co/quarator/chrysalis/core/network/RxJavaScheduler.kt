package uk.co.quarator.chrysalis.core.network

import io.reactivex.Scheduler

/**
 * The schedulers the app's Rx chains subscribe and observe on: [io] for network and disk work,
 * [ui] for the main thread.
 */
interface RxJavaScheduler {
    fun io(): Scheduler
    fun ui(): Scheduler
}
