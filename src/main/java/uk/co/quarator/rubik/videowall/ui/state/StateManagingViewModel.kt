/*
 * Drives the UI state machine. Intents passed to bindIntents flow through StateChanger, which
 * calls the current state's transition and emits the result, and getStateStream puts the current
 * state first and logs each state. The starting state depends on whether autoplay is enabled.
 * bindIntents must run before getStateStream, because stateStream is lateinit.
 */
package uk.co.quarator.rubik.videowall.ui.state

import androidx.lifecycle.ViewModel

import io.reactivex.Observable
import io.reactivex.functions.Function

import javax.inject.Inject

import timber.log.Timber

import uk.co.quarator.rubik.mediaplayer.MediaPlayerOption

class StateManagingViewModel @Inject constructor(options: MediaPlayerOption) :
        ViewModel(),
        UIStateHolder,
        UIViewModel {

    override val state: UIState
        get() = stateChanger.currentState

    private val stateChanger: StateChanger =
            StateChanger(
                when (options.isAutoPlayEnabled()) {
                    true -> AutoPlayStartState()
                    false -> ContinuousPlayStartState()
                }
            )

    private lateinit var stateStream: Observable<UIState>

    /**
     * The current state is read at the time of this call, so a new subscriber sees it first. An
     * IllegalAction error is logged, and then the stream completes quietly instead of failing,
     * which ends all further state updates.
     */
    fun getStateStream(): Observable<UIState> {
        return Observable.concat(
            Observable.just(stateChanger.currentState),
            stateStream
        )
            .doOnNext { logState(it) }
            .doOnError { logError(it) }
            .onErrorResumeNext(Observable.empty<UIState>())
    }

    fun bindIntents(intents: Observable<UIIntent>) {
        stateStream = intents
            .concatMap(stateChanger)
    }

    private fun logState(state: UIState) {
        Timber.d("Current state: %s", state::class.java.simpleName)
    }

    private fun logError(e: Throwable) {
        Timber.e(e)
    }

    private class StateChanger(
        startState: UIState
    ) : Function<UIIntent, Observable<UIState>> {

        var currentState: UIState = startState
            private set

        /**
         * A thrown action skips the assignment, so currentState stays unchanged; duplicate and
         * no-op actions emit nothing, and only IllegalAction becomes an error.
         */
        override fun apply(intent: UIIntent): Observable<UIState> = try {
            currentState = currentState.transition(
                action = intent.action,
                position = intent.activePosition,
                nextPosition = intent.nextPosition
            )
            Observable.just(currentState)
        } catch (action: IllegalAction) {
            action.printStackTrace()
            Observable.error(action)
        } catch (action: DuplicateAction) {
            Timber.d(action.message)
            Observable.empty()
        } catch (action: NoOpAction) {
            Timber.d(action.message)
            Observable.empty()
        }
    }

    class IllegalAction(currentState: UIState, action: UIAction)
        : IllegalStateException("Illegal action. Current: ${currentState::class.java.simpleName} action: $action")

    class DuplicateAction(currentState: UIState, action: UIAction)
        : IllegalStateException("Duplicate action. Current: ${currentState::class.java.simpleName} action: $action")

    class NoOpAction(currentState: UIState, action: UIAction)
        : IllegalStateException("No-op action. Current: ${currentState::class.java.simpleName} action: $action")
}
