/*
 * Holds a screen's state in a StateFlow and its one-off events in a SharedFlow. Subclasses take
 * input through sendIntent and publish results with updateState and sendSideEffect.
 */
package uk.co.quarator.chrysalis.sdkpersonalisation.presentation

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

abstract class MviViewModel<I : Intent, S : State, SE : SideEffect>(initialState: S) : ViewModel() {

    val _state = MutableStateFlow(initialState)
    val state = _state.asStateFlow()

    /**
     * With one extra buffer slot, tryEmit can hold one value that collectors have not yet taken.
     * Once that slot is full, or if nobody is collecting, the event is dropped.
     */
    val _sideEffects = MutableSharedFlow<SE>(extraBufferCapacity = 1)
    val sideEffects: SharedFlow<SE> = _sideEffects

    abstract fun sendIntent(intent: I)

    fun SE.sendSideEffect() {
        // tryEmit does not suspend, so it can be called from non-suspending code, and its Boolean
        // result is ignored.
        _sideEffects.tryEmit(this)
    }

    fun updateState(
        state: () -> S
    ) {
        // The lambda does not get the old state, so the new state must be built whole. update may
        // run the lambda more than once if writes race.
        _state.update { state() }
    }
}
