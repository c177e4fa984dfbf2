/*
 * Supplies RxJava schedulers through an injectable class: the shared I/O pool for background work
 * and the Android main thread for results.
 */
package bbc.mobile.news.videowallinteractor.util

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class SchedulerProvider @Inject internal constructor() {

    fun getIoScheduler(): Scheduler = Schedulers.io()
    fun getMainScheduler(): Scheduler = AndroidSchedulers.mainThread()
}
