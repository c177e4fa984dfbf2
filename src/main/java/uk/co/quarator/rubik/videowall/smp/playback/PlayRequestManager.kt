package uk.co.quarator.rubik.videowall.smp.playback

import io.reactivex.Observable
import uk.co.quarator.cubit.adapter.util.NestedDelegationAdapter
import uk.co.quarator.rubik.videowall.VideoWallItem
import uk.co.quarator.rubik.videowall.ui.state.NoOpReturn

/**
 * The wall's videos and the play session of each shown one: which is active, which plays next, and
 * the cancelled plays.
 */
interface PlayRequestManager : NestedDelegationAdapter.NestedSource<VideoWallItem> {
    var activePosition: Int

    /**
     * The position after the active one, -1 after the last video.
     */
    val nextPosition: Int

    /**
     * A play was cancelled (e.g. the countdown to the next video).
     */
    val noOpEvents: Observable<NoOpReturn>

    fun registerSession(session: PlaySessionImpl, position: Int)
    fun remove(position: Int)
    fun stopActiveSession()
    fun sendNoOp()
}
