/*
 * Turns a list of video wall items into embedded players, with one binder handling every row. When
 * a row is bound, the binder asks the request creator for a play request builder and waits for it.
 * It then themes the builder, builds a playout window into the row's container and registers a
 * play session with the PlayRequestManager under that row's position. In-flight requests are
 * tracked per position and also in the shared CompositeDisposable. Detach stops the session if its
 * row is the active one, and unbind cancels any pending request, empties the container and drops
 * the session.
 */
package uk.co.quarator.rubik.videowall.ui

import android.content.res.Resources
import android.view.ViewGroup
import com.hannesdorfmann.adapterdelegates3.AdapterDelegate
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import uk.co.quarator.cubit.adapter.Diffable
import uk.co.quarator.cubit.adapter.MediaContainerBinder
import uk.co.quarator.cubit.adapter.util.NestedDelegationAdapter
import uk.co.quarator.rubik.videowall.R
import uk.co.quarator.rubik.videowall.VideoWallItem
import uk.co.quarator.rubik.videowall.VideoWallItemAdapterDelegate
import uk.co.quarator.rubik.videowall.smp.media.SMPPlayRequestCreator
import uk.co.quarator.rubik.videowall.smp.playback.PlayButton
import uk.co.quarator.rubik.videowall.smp.playback.PlayRequestManager
import uk.co.quarator.rubik.videowall.smp.playback.PlaySessionImpl
import uk.co.quarator.rubik.videowall.smp.workaround.InterceptingEmbeddedPlayoutWindow
import uk.co.quarator.rubik.videowall.ui.state.UIStateHolder
import uk.co.quarator.smpan.SMP
import uk.co.quarator.smpan.media.PlayRequestBuilder
import uk.co.quarator.smpan.media.model.MediaGuidanceMessage
import uk.co.quarator.smpan.ui.EmbeddedWindowPresentation
import uk.co.quarator.smpan.ui.SMPTheme

class VideoWallAdapter(private val smp: SMP,
                       private val requestCreator: SMPPlayRequestCreator,
                       private val nestedSource: PlayRequestManager,
                       private val uiStateHolder: UIStateHolder,
                       private val disposables: CompositeDisposable) : NestedDelegationAdapter<PlayRequestManager, Diffable>(nestedSource){

   
    init {
        // Adding the delegate in init puts it in place before the adapter binds any row.
        delegatesManager.addDelegate(createDelegate())
    }

    @Suppress("UNCHECKED_CAST")
    private fun createDelegate(): AdapterDelegate<List<Diffable>> {
        val binder = object : MediaContainerBinder<VideoWallItem> {
            // Keyed by adapter position, so unbind can find and cancel the request started for
            // that position.
            private val pendingRequests = HashMap<Int, Disposable>()
            override fun pageSelected(container: ViewGroup, item: VideoWallItem, selected: Boolean) {

            }


            override fun detach(container: ViewGroup, position: Int) {
                // Only the row at the active position has its session stopped here, and other rows
                // keep their sessions until unbind.
                if(position == nestedSource.activePosition) {
                    nestedSource.stopActiveSession()
                }
            }

            override fun unbind(container: ViewGroup, position: Int) {
                // CompositeDisposable.remove also disposes the subscription, so a request still in
                // flight cannot attach a window to a container that has been recycled; with
                // nothing pending, the null result skips this.
                pendingRequests.remove(position)?.let { disposables.remove(it) }
                // Removing the views drops the playout window and play button added in bind.
                container.removeAllViews()
                nestedSource.remove(position)
            }

            override fun bind(container: ViewGroup, item: VideoWallItem, position: Int) {
                // A width that is not positive falls back to half the screen width. This covers
                // MATCH_PARENT (-1), WRAP_CONTENT (-2) and 0, so a 1080px-wide screen gives 540.
                val width = if (container.layoutParams.width > 0) {
                    container.layoutParams.width
                } else {
                    Resources.getSystem().displayMetrics.widthPixels / 2
                }

                // 16f / 9f is about 1.78, the aspect ratio given to the embedded window
                // presentation.
                val ratio = 16f / 9f
                val windowPresentation = EmbeddedWindowPresentation(false, ratio)

                // Only an onNext handler is passed, so the builder steps below run once for each
                // emitted builder.
                val subscription =
                    requestCreator.createPlayRequests(
                        item.posterImageId,
                        width,
                        item.id,
                        item.episodePid,
                        false,
                        item.mediaType == VideoWallItem.MediaType.TYPE_VIDEO,
                        null,
                        item.headline)
                        .subscribe({ builder: PlayRequestBuilder ->

                            builder.with(SMPTheme(R.style.SMPVideoWall_NoPlayButton))

                            // The guidance message is added only when it is non-empty, and the
                            // same check later tells the PlayButton whether guidance is present.
                            if(item.guidanceMessage.isNotEmpty()) {
                                builder.with(MediaGuidanceMessage(item.guidanceMessage))
                            }

                            val request = builder.build()
                            val smpWindow = smp.embeddedPlayoutWindow(
                                request,
                                windowPresentation)

                            // Wrapping the window lets a CTA click record this position as active
                            // before the container shows it.
                            InterceptingEmbeddedPlayoutWindow(smpWindow, ctaClickListenerFor(position)).attachTo(container)

                            val playButton = PlayButton(container, this::cancel, item.guidanceMessage.isNotEmpty())
                            // The session captures the current UI state and the active position as
                            // they are at this moment, and is registered under this row's
                            // position.
                            nestedSource.registerSession(PlaySessionImpl(smp,
                                request,
                                playButton,
                                position,
                                uiStateHolder.state,
                                nestedSource.activePosition), position)
                        })
                // The subscription is stored in both places so that unbind can dispose it and the
                // shared container can clear it all at once.
                pendingRequests[position] = subscription
                disposables.add(subscription)
            }
            // This is the play button's cancel callback: it stops the shared player and then sends
            // a no-op through the manager.
            private fun cancel() {
                smp.stop()
                nestedSource.sendNoOp()
            }

            private fun ctaClickListenerFor(position: Int): InterceptingEmbeddedPlayoutWindow.CtaClickListener {
                return object : InterceptingEmbeddedPlayoutWindow.CtaClickListener {
                    /**
                     * This records the clicked row as active and returns false without calling
                     * clickAction.
                     */
                    override fun onCtaClicked(clickAction: () -> Unit): Boolean {
                        nestedSource.activePosition = position
                        return false
                    }
                }
            }
        }
        return VideoWallItemAdapterDelegate(binder = binder)
    }
}
