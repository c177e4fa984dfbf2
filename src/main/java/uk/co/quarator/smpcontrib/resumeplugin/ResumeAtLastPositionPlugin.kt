/*
 * Remembers how far each on-demand item was played and seeks back to that point when the item is
 * loaded again. The first metadata update sets the item id, progress updates store or clear its
 * position, and the end of loading triggers one seek. The metadata and loading listeners each
 * remove themselves after one call. The factory shares a single position map with every plugin it
 * creates.
 */
package uk.co.quarator.smpcontrib.resumeplugin

import uk.co.quarator.smpan.SMPCommandable
import uk.co.quarator.smpan.SMPObservable
import uk.co.quarator.smpan.media.model.MediaMetadata
import uk.co.quarator.smpan.playercontroller.media.MediaPosition
import uk.co.quarator.smpan.playercontroller.media.MediaProgress
import uk.co.quarator.smpan.ui.playoutwindow.PlayoutWindow
import uk.co.quarator.smpan.ui.playoutwindow.PluginInitialisationContext

class ResumeAtLastPositionPlugin(
    val commandable: SMPCommandable,
    val observable: SMPObservable,
    val playingItems: HashMap<String, MediaPosition>) : PlayoutWindow.Plugin {
    /**
     * Stays null for anything that is not on-demand, which turns off both recording and resuming.
     */
    private var currentItemId: String? = null

    override fun attachPlugin() {
        observable.addProgressListener(progressListener)
        observable.addMetadataListener(metadataListener)
        observable.addLoadingListener(loadingListener)
    }

    override fun detachPlugin() {
        observable.removeProgressListener(progressListener)
        observable.removeMetadataListener(metadataListener)
        observable.removeLoadingListener(loadingListener)
    }

    private val progressListener = object : SMPObservable.ProgressListener {
        override fun progress(progress: MediaProgress) {
            currentItemId?.let {
                val currentTimeInMilliseconds = progress.position.toMilliseconds()
                val FIVE_SECONDS = 5_000

                // Within five seconds of the end, the entry is dropped so a finished item restarts
                // from the beginning. For example, with an end of 60000 ms, a position of 56000 ms
                // gives 61000, so the entry is removed; a position of 30000 ms is stored.
                if (progress.endTimeInMilliseconds < currentTimeInMilliseconds + FIVE_SECONDS) {
                    playingItems.remove(it)
                } else if (currentTimeInMilliseconds > 0) {
                    playingItems.put(it, progress.position)
                }
            }
        }
    }

    private val metadataListener = object : SMPObservable.MetadataListener {
        override fun mediaUpdated(metadata: MediaMetadata) {
            metadata?.let {
                currentItemId = if(metadata.mediaType == MediaMetadata.MediaType.ONDEMAND) it.mediaContentIdentified.toString() else null
                observable.removeMetadataListener(this)
            }
        }
    }

    private val loadingListener = object : SMPObservable.PlayerState.Loading {
        override fun loading() {
        }

        // Seeks only if metadata has already set currentItemId; the listener removes itself either
        // way, so only the first end of loading is handled.
        override fun leavingLoading() {
            currentItemId?.let {
                playingItems[it]?.let {
                    commandable.seekTo(it)
                }
            }
            observable.removeLoadingListener(this)
        }
    }

    class Factory : PlayoutWindow.PluginFactory {
        /**
         * Held by the factory so positions carry over from one plugin instance to the next.
         */
        private val playingItems = HashMap<String, MediaPosition>()

        override fun initialisePlugin(context: PluginInitialisationContext?): PlayoutWindow.Plugin {
            return context?.let {
                ResumeAtLastPositionPlugin(context.smpCommandable,
                        context.smpObservable,
                        playingItems)
            } ?: throw RuntimeException("Plugin initialisation context was null")
        }

    }

    companion object
}
