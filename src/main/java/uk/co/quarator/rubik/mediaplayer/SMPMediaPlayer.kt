/*
 * Embeds one shared SMP player into list holder views. bindPlayer resolves the activity-scoped
 * view model, registers listeners, stores notification metadata for non-video items and subscribes
 * to an asynchronous play-request builder for the holder. When the builder arrives, onRequestBuilt
 * decorates and builds the request, and setUpPlayoutWindow attaches the playout window and waits
 * for the first layout. onLayoutAutoPlay then judges visibility, and autoPlay either pauses or
 * simulates a click. unbindPlayer reverses these steps, and bindPlayer must run before autoPlay or
 * unbindPlayer can use the view model.
 */
package uk.co.quarator.rubik.mediaplayer

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.jakewharton.rxbinding3.view.layoutChanges
import io.reactivex.disposables.Disposable
import java.util.WeakHashMap
import javax.inject.Inject
import uk.co.quarator.rubik.common.findActivity
import uk.co.quarator.rubik.di.ViewModelFactory
import uk.co.quarator.rubik.medianotification.model.NotificationMetadata
import uk.co.quarator.smpan.SMPObservable
import uk.co.quarator.smpan.media.PlayRequest
import uk.co.quarator.smpan.media.PlayRequestBuilder
import uk.co.quarator.smpan.media.model.MediaContentEpisodeSubTitle
import uk.co.quarator.smpan.media.model.MediaContentEpisodeTitle
import uk.co.quarator.smpan.media.model.MediaGuidanceMessage
import uk.co.quarator.smpan.media.model.MediaMetadata
import uk.co.quarator.smpan.stats.av.AppGeneratedAVStatsLabels

class SMPMediaPlayer @Inject constructor(
    private val smpPlayRequestCreator: SMPPlayRequestCreator,
    private val viewModelFactory: ViewModelFactory
) {

    /**
     * Reassigned on every bind. Calling autoPlay or unbindPlayer before any bind throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var smpViewModel: SMPViewModel
    private var attachDetachListener: PlayoutWindowAttachDetachListener? = null
    /**
     * Weak keys let a holder that is garbage collected lose its entry without an unbind. Each
     * holder keeps at most one pending subscription.
     */
    private val playRequests = WeakHashMap<ViewGroup, Disposable>()

    @SuppressLint("CheckResult")
    fun bindPlayer(mediaItem: MediaItem, holderView: ViewGroup) {
        // Holders in the same activity get the same view model instance. The cast throws if the
        // found activity is not a ViewModelStoreOwner.
        smpViewModel = ViewModelProvider(holderView.context.findActivity() as ViewModelStoreOwner, viewModelFactory).get(SMPViewModel::class.java)
        addListeners()

        // Null title, caption or image id become empty strings in the notification metadata.
        if (mediaItem.mediaType != MediaItem.MediaType.TYPE_VIDEO) {
            val title = mediaItem.title.orEmpty()
            val caption = mediaItem.caption.orEmpty()
            val imageId = mediaItem.posterImageId.orEmpty()
            smpViewModel.getNotificationMetadataController().setMetadata(
                mediaItem.id,
                NotificationMetadata.from(
                    holderView.context,
                    title,
                    caption,
                    mediaItem.getImageUri(imageId, POSTER_IMAGE_WIDTH)
                )
            )
        }

        // The play request is built asynchronously. The playout window is set up only once the
        // builder arrives. One player serves every media cell of a list, so a pending request is
        // kept per holder and dropped when the holder is bound again or unbound.
        playRequests.remove(holderView)?.dispose()
        playRequests[holderView] = smpPlayRequestCreator.createPlayRequest(mediaItem)
                .subscribe { builder -> onRequestBuilt(mediaItem, holderView, builder) }
    }

    private fun onRequestBuilt(item: MediaItem, group: ViewGroup, builder: PlayRequestBuilder) {
        item.guidanceMessage?.let { builder.with(MediaGuidanceMessage(it)) }

        // allowAdvertising is always sent as "true" or "false"; content_url is sent only when
        // non-null.
        val appGeneratedStats = mutableMapOf<String, String>().apply {
            put("allowAdvertising", item.allowAdvertising.toString())
            item.contentUrl?.let { put("content_url", it) }
        }
        // The subtitle is always an empty string.
        builder
                .with(MediaContentEpisodeTitle(item.title.orEmpty()))
                .with(MediaContentEpisodeSubTitle(""))
                .with(AppGeneratedAVStatsLabels.createImmutableAppGeneratedAVStatsLabelsFromMap(appGeneratedStats))
                .build()
                .also { request -> setUpPlayoutWindow(request, group, item) }
    }

    private fun setUpPlayoutWindow(request: PlayRequest, group: ViewGroup, item: MediaItem) {
        // Replaces any hierarchy listener already set on the group and the previously stored
        // listener.
        attachDetachListener = PlayoutWindowAttachDetachListener()
        group.setOnHierarchyChangeListener(attachDetachListener)
        smpViewModel.smp.embeddedPlayoutWindow(request).attachToViewGroup(group)
        // take(1) makes the autoplay check run once, on the first layout change after attaching.
        group.layoutChanges()
                .take(1)
                .subscribe { onLayoutAutoPlay(group, item) }
    }

    // Treats the player as visible when its left edge lies within the root view's width
    private fun onLayoutAutoPlay(group: ViewGroup, item: MediaItem) {
        // For example, with a root width of 1080, x = 1200 or x = -50 counts as hidden, while x =
        // 300 counts as visible. A root width of 0 (not yet measured) always counts as hidden.
        val location = IntArray(2)
        group.getLocationOnScreen(location)
        val visibility = group.rootView.measuredWidth != 0 &&
                location[0] >= 0 &&
                location[0] < group.rootView.measuredWidth
        autoPlay(item, group, visibility)
    }

    fun autoPlay(mediaItem: MediaItem, holderView: ViewGroup, visible: Boolean) {
        // A hidden holder pauses the shared player, whichever item it is playing.
        if (!visible) {
            smpViewModel.pause()
            return
        }

        if (smpViewModel.isPlaying || !smpViewModel.canAutoPlay(mediaItem.id)) return

        smpViewModel.markShown(mediaItem.id)
        // post queues the click to run later on the view's UI thread, not inside the current
        // callback.
        holderView.post { holderView.callOnClick() }
    }

    fun unbindPlayer(holderView: ViewGroup) {
        // Cancels a pending build so a late builder cannot attach a window to a holder that is
        // being unbound.
        playRequests.remove(holderView)?.dispose()
        removeListeners()
        // Only video is stopped; isVideo comes from metadataListener, so other media keeps playing
        // after unbind.
        if (smpViewModel.isVideo) {
            smpViewModel.stop()
        }
        attachDetachListener = null
        // Removes the attached playout window and any other children of the holder.
        holderView.removeAllViews()
    }

    /**
     * Keeps the view model's playing flag in step with the player, and autoPlay reads that flag.
     */
    private val playingListener = object : SMPObservable.PlayerState.Playing {
        override fun playing() {
            smpViewModel.setPlaying(true)
        }

        override fun leavingPlaying() {
            smpViewModel.setPlaying(false)
        }
    }

    private val metadataListener = SMPObservable.MetadataListener { mediaData: MediaMetadata ->
        smpViewModel.setIsVideo(mediaData.mediaAvType == MediaMetadata.MediaAvType.VIDEO)
    }

    private fun addListeners() {
        smpViewModel.smp.addPlayingListener(playingListener)
        smpViewModel.smp.addMetadataListener(metadataListener)
    }

    private fun removeListeners() {
        smpViewModel.smp.removePlayingListener(playingListener)
        smpViewModel.smp.removeMetadataListener(metadataListener)
    }

    companion object {
        /**
         * Width requested for the poster image in the notification metadata.
         */
        const val POSTER_IMAGE_WIDTH = 500
    }
}
