/*
 * Merges player events, list scroll changes, cancelled play requests and activity stops into a
 * single stream of UIIntent values. Each source event is mapped to a fixed UIAction and stamped by
 * buildIntent with the positions the PlayRequestManager holds at the moment the event fires. The
 * positions therefore reflect when the event fires, not when the delegate was built.
 */
package uk.co.quarator.rubik.videowall.ui.state

import androidx.recyclerview.widget.RecyclerView.SCROLL_STATE_DRAGGING
import androidx.recyclerview.widget.RecyclerView.SCROLL_STATE_IDLE
import io.reactivex.Observable
import timber.log.Timber
import uk.co.quarator.rubik.videowall.smp.playback.PlayRequestManager
import uk.co.quarator.rubik.videowall.ui.state.UIAction.*
import uk.co.quarator.rubik.videowall.util.RxSmp
import uk.co.quarator.smpan.SMPObservable

internal class UIIntentDelegate(smp: SMPObservable, scrollState: Observable<Int>, activityStopped: Observable<NoOpReturn>, private val playRequestManager: PlayRequestManager) {
    /**
     * mergeArray interleaves the sources in arrival order. Scroll states other than dragging and
     * idle produce no intent.
     */
    val intents: Observable<UIIntent> = Observable.mergeArray(
            RxSmp.loading(smp).map { buildIntent(LOAD) },
            RxSmp.playing(smp).map { buildIntent(PLAY) },
            RxSmp.paused(smp).map { buildIntent(PAUSE) },
            RxSmp.ended(smp).map { buildIntent(END) },
            scrollState.filter { state -> state == SCROLL_STATE_DRAGGING }
                    .doOnNext { scrollstate -> Timber.d("Scroll Start: scroll state %s", scrollstate) }
                    .map { buildIntent(SCROLL_START) },
            scrollState.filter { state -> state == SCROLL_STATE_IDLE }
                    .doOnNext { scrollstate -> Timber.d("Scroll End: scroll state %s", scrollstate) }
                    .map { buildIntent(SCROLL_END) },
            playRequestManager.noOpEvents.map { buildIntent(LOAD_CANCELLED) },
            activityStopped.map { buildIntent(BACKGROUNDED) }
    )

    /**
     * Positions are read on every call, so two intents built at different times can carry
     * different positions.
     */
    private fun buildIntent(action: UIAction) = UIIntent(action, playRequestManager.activePosition, playRequestManager.nextPosition)
}
