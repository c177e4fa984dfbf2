package uk.co.quarator.chrysalis.core.userinteration

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * Hands the user's touches on a screen (its activity's onUserInteraction) to whoever listens.
 */
object UserInteractionUseCase {
    private val interactions = PublishSubject.create<Unit>()

    val onUserInteractionObservable: Observable<Unit> = interactions.hide()

    fun onUserInteraction() {
        interactions.onNext(Unit)
    }
}
