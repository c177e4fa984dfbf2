/*
 * Fills row containers with playout windows of the shared SMP, building a new window on each bind.
 * It keeps a set of the containers it has filled, so a container can be rebound and cleanUp can
 * empty every one at once.
 */
package uk.co.quarator.chrysalis.videowall.smp

import android.view.ViewGroup
import javax.inject.Inject
import uk.co.quarator.chrysalis.videowall.plugin.view.VideoWallPlayer
import uk.co.quarator.chrysalis.videowall.smp.view.PlayoutWindowAttachDetachListener
import uk.co.quarator.rubik.mediaplayer.MediaItem
import uk.co.quarator.smpan.SMP

/**
 * Puts an embedded playout window of the one shared player into a row's container; taps on the
 * container go to [bindPlayer]'s onClick first.
 */
class VideoWallPlayerBinder @Inject constructor(
    private val playRequestCreator: VideoWallPlayRequestCreator,
    private val smp: SMP,
) : VideoWallPlayer.Binder {

    private val boundContainers = mutableSetOf<ViewGroup>()

    override fun bindPlayer(mediaName: String, mediaItem: MediaItem, holderView: ViewGroup, onClick: () -> Boolean) {
        // Clears the container first, so rebinding a row never stacks two windows in it.
        unbindPlayer(holderView)
        // Set before attaching, so the listener is already in place when the window's view is
        // added.
        holderView.setOnHierarchyChangeListener(PlayoutWindowAttachDetachListener(onClick))
        smp.embeddedPlayoutWindow(playRequestCreator.createPlayRequest(mediaName, mediaItem)).attachToViewGroup(holderView)
        boundContainers += holderView
    }

    override fun unbindPlayer(holderView: ViewGroup) {
        holderView.removeAllViews()
        boundContainers -= holderView
    }

    override fun cleanUp() {
        // Walks a copy because unbindPlayer removes from the set; iterating the set itself would
        // throw ConcurrentModificationException.
        boundContainers.toList().forEach(::unbindPlayer)
    }
}
