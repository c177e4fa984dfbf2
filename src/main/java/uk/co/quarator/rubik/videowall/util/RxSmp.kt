/*
 * Wraps four player listener callbacks as cold Observables. Each subscription adds its own
 * listener and removes it, through setCancellable, when disposed. Every stream emits
 * NoOpReturn.NULL once per callback and never completes or errors, so subscribers must dispose it.
 */
package uk.co.quarator.rubik.videowall.util

import io.reactivex.Observable
import uk.co.quarator.rubik.videowall.ui.state.NoOpReturn
import uk.co.quarator.smpan.SMPObservable

/**
 * The player's state changes as streams; each listener is removed when its stream is disposed.
 */
internal object RxSmp {

    fun loading(smp: SMPObservable): Observable<NoOpReturn> = Observable.create { emitter ->
        val listener = object : SMPObservable.PlayerState.Loading {
            override fun loading() = emitter.onNext(NoOpReturn.NULL)
            // Leaving the loading state emits nothing; only entering it is reported.
            override fun leavingLoading() {}
        }
        smp.addLoadingListener(listener)
        // Runs when the subscription is disposed. Without disposal the listener stays attached to
        // the player.
        emitter.setCancellable { smp.removeLoadingListener(listener) }
    }

    fun playing(smp: SMPObservable): Observable<NoOpReturn> = Observable.create { emitter ->
        val listener = object : SMPObservable.PlayerState.Playing {
            override fun playing() = emitter.onNext(NoOpReturn.NULL)
            // Leaving playback emits nothing; only entering the playing state is reported.
            override fun leavingPlaying() {}
        }
        smp.addPlayingListener(listener)
        emitter.setCancellable { smp.removePlayingListener(listener) }
    }

    fun paused(smp: SMPObservable): Observable<NoOpReturn> = Observable.create { emitter ->
        val listener = object : SMPObservable.PlayerState.Paused {
            override fun paused() = emitter.onNext(NoOpReturn.NULL)
        }
        smp.addPausedListener(listener)
        emitter.setCancellable { smp.removePausedListener(listener) }
    }

    fun ended(smp: SMPObservable): Observable<NoOpReturn> = Observable.create { emitter ->
        val listener = object : SMPObservable.PlayerState.Ended {
            override fun ended() = emitter.onNext(NoOpReturn.NULL)
        }
        smp.addEndedListener(listener)
        emitter.setCancellable { smp.removeEndedListener(listener) }
    }
}
