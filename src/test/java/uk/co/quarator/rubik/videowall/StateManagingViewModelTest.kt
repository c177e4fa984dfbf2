package uk.co.quarator.rubik.videowall

import io.reactivex.subjects.PublishSubject
import org.junit.Assert.assertEquals
import org.junit.Test
import uk.co.quarator.rubik.mediaplayer.MediaPlayerOption
import uk.co.quarator.rubik.videowall.smp.playback.PlayButtonState
import uk.co.quarator.rubik.videowall.ui.state.AutoPlayPausedState
import uk.co.quarator.rubik.videowall.ui.state.AutoPlayPlayingState
import uk.co.quarator.rubik.videowall.ui.state.AutoPlaySessionEndState
import uk.co.quarator.rubik.videowall.ui.state.AutoPlayStartState
import uk.co.quarator.rubik.videowall.ui.state.ContinuousPlayPlayingState
import uk.co.quarator.rubik.videowall.ui.state.ContinuousPlayStartState
import uk.co.quarator.rubik.videowall.ui.state.StateManagingViewModel
import uk.co.quarator.rubik.videowall.ui.state.UIAction
import uk.co.quarator.rubik.videowall.ui.state.UIIntent

/**
 * Rules of the video wall's playback state: auto-play starts playing on load and ends its session
 * at the last video, continuous play waits on a play button; duplicate and no-op actions keep the
 * state, an illegal one ends the state stream.
 */
class StateManagingViewModelTest {
    private val intents = PublishSubject.create<UIIntent>()

    private fun states(autoPlay: Boolean) = StateManagingViewModel(MediaPlayerOption(autoPlay))
        .also { it.bindIntents(intents) }
        .let { model -> model to model.getStateStream().test() }

    private fun send(action: UIAction, next: Int = 1) = intents.onNext(UIIntent(action, 0, next))

    @Test
    fun autoPlayPlaysOnLoadAndEndsAtTheLastVideo() {
        val (model, observer) = states(autoPlay = true)
        send(UIAction.LOAD)
        send(UIAction.LOAD) // duplicate: no new state
        send(UIAction.PAUSE)
        send(UIAction.PLAY)
        send(UIAction.END, next = -1)
        assertEquals(listOf(AutoPlayStartState::class, AutoPlayPlayingState::class, AutoPlayPausedState::class,
            AutoPlayPlayingState::class, AutoPlaySessionEndState::class), observer.values().map { it::class })
        assertEquals(PlayButtonState.PLAY, model.state.getPlayButtonState(2, 2))
        assertEquals(PlayButtonState.NOT_SHOWN, model.state.getPlayButtonState(1, 2))
    }

    @Test
    fun continuousPlayShowsPlayUntilLoadedAndIllegalActionEndsTheStream() {
        val (model, observer) = states(autoPlay = false)
        assertEquals(PlayButtonState.PLAY, model.state.getPlayButtonState(0, 0))
        send(UIAction.SCROLL_START) // no-op before anything plays
        send(UIAction.LOAD)
        assertEquals(listOf(ContinuousPlayStartState::class, ContinuousPlayPlayingState::class), observer.values().map { it::class })
        send(UIAction.LOAD_CANCELLED) // illegal while playing
        observer.assertComplete()
    }
}
