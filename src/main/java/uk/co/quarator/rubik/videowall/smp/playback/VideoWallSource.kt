/*
 * Keeps the wall's items and the play session bound at each position, in maps keyed by position.
 * registerSession replaces any session already at that position and forwards its play clicks to
 * requestEvents. The last UIState is stored so that sessions registered later, and changes of
 * active position, repaint their play buttons. close stops the active session and drops every
 * session and click subscription.
 */
package uk.co.quarator.rubik.videowall.smp.playback

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject
import uk.co.quarator.rubik.videowall.VideoWallItem
import uk.co.quarator.rubik.videowall.ui.state.NoOpReturn
import uk.co.quarator.rubik.videowall.ui.state.UIState

/**
 * The video wall's list and its play sessions, one for each bound position.
 */
class VideoWallSource : PlayRequestManager {

    override var adapterItems: List<VideoWallItem> = emptyList()
        private set

    override var activePosition = 0

    /**
     * With 3 items and activePosition 2, 2 + 1 is not below 3, so the result is -1.
     */
    override val nextPosition: Int
        get() = if (activePosition + 1 < adapterItems.size) activePosition + 1 else -1

    private val noOps = PublishSubject.create<NoOpReturn>()
    override val noOpEvents: Observable<NoOpReturn> = noOps

    private val requests = PublishSubject.create<PlaySessionImpl>()

    /**
     * Sessions whose play button was pressed.
     */
    val requestEvents: Observable<PlaySessionImpl> = requests

    private val sessions = mutableMapOf<Int, PlaySessionImpl>()
    private val sessionClicks = mutableMapOf<Int, CompositeDisposable>()
    private var state: UIState? = null

    /**
     * Unlike setActive, this does not repaint any play button.
     */
    fun setItems(items: List<VideoWallItem>, preselectedPosition: Int) {
        adapterItems = items
        activePosition = preselectedPosition
    }

    fun setActive(position: Int) {
        activePosition = position
        state?.let { notifyUiStateChange(it) }
    }

    /**
     * Throws IndexOutOfBoundsException when activePosition is outside adapterItems, for example on
     * an empty list.
     */
    fun getActiveItem(): VideoWallItem = adapterItems[activePosition]

    /**
     * Buttons are not repainted here. When no session is registered at this position, only
     * activePosition changes.
     */
    fun playAt(position: Int) {
        activePosition = position
        sessions[position]?.play()
    }

    fun notifyUiStateChange(state: UIState) {
        this.state = state
        sessions.values.forEach { it.update(state, activePosition) }
    }

    override fun registerSession(session: PlaySessionImpl, position: Int) {
        // Removing first disposes the old click subscription, so a rebound position never forwards
        // clicks from two sessions.
        remove(position)
        sessions[position] = session
        sessionClicks[position] = CompositeDisposable(session.playRequests.subscribe(requests::onNext))
        state?.let { session.update(it, activePosition) }
    }

    override fun remove(position: Int) {
        sessions.remove(position)
        sessionClicks.remove(position)?.dispose()
    }

    override fun stopActiveSession() {
        sessions[activePosition]?.stop()
    }

    override fun sendNoOp() {
        noOps.onNext(NoOpReturn.NULL)
    }

    fun close() {
        stopActiveSession()
        sessionClicks.values.forEach { it.dispose() }
        sessionClicks.clear()
        sessions.clear()
    }
}
