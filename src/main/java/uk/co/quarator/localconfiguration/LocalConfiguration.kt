package uk.co.quarator.localconfiguration

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

/**
 * Settings held on the device that shape how content is laid out. The owner sets a value and
 * then calls [notifyChanged], which hands the current configuration to [changes].
 */
class LocalConfiguration(var isCompactMode: Boolean) {

    private val subject = BehaviorSubject.createDefault(this)

    /** Emits this configuration now and after each [notifyChanged]. */
    val changes: Observable<LocalConfiguration> = subject

    fun notifyChanged() {
        subject.onNext(this)
    }
}
