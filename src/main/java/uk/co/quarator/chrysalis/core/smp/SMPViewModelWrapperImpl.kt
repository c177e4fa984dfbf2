/*
 * Ties a media player view model to the screen lifecycle. onResume registers listeners that track
 * loading, full-screen and playing state in three flags and feed metadata into the view model's
 * video flag, and onDestroy removes them. onPause uses the flags to pause at once, put the pause
 * off, or leave playback running. onResume and onDestroy both cancel any pause that was put off.
 */
package uk.co.quarator.chrysalis.core.smp

import android.os.Handler
import android.os.Looper
import uk.co.quarator.chrysalis.core.di.ActivityScope
import uk.co.quarator.rubik.mediaplayer.SMPViewModel
import uk.co.quarator.smpan.SMPObservable
import uk.co.quarator.smpan.media.model.MediaMetadata
import uk.co.quarator.smpan.ui.fullscreen.FullScreen

@ActivityScope
class SMPViewModelWrapperImpl(private val viewModel: SMPViewModel) :
  SMPViewModelWrapper {

  private var isLoading = false
  private var isFullScreen = false
  private var isPlaying = false

  private val handler = Handler(Looper.getMainLooper())
  /**
   * Unlike onPause, this checks only full screen, not isPlaying or isLoading, as they stand when
   * it runs.
   */
  private val delayedPause = Runnable { if (!isFullScreen) viewModel.pause() }

  private val metadataListener = SMPObservable.MetadataListener { metadata ->
    onMetadataChanged(this, metadata)
  }
  private val loadingListener = object : SMPObservable.PlayerState.Loading {
    override fun loading() {
      isLoading = true
    }

    override fun leavingLoading() {
      isLoading = false
    }
  }
  private val fullScreenListener = object : FullScreen {
    override fun fullScreenTransitionStart() {
      isFullScreen = true
    }

    override fun exitFullScreen() {
      isFullScreen = false
    }
  }
  private val playListener = object : SMPObservable.PlayerState.Playing {
    override fun playing() {
      isPlaying = true
    }

    override fun leavingPlaying() {
      isPlaying = false
    }
  }

  override fun onDestroy() {
    handler.removeCallbacks(delayedPause)
    viewModel.smp.removeMetadataListener(metadataListener)
    viewModel.smp.removeLoadingListener(loadingListener)
    viewModel.smp.fullScreenNavigationController().removeFullScreenListener(fullScreenListener)
    viewModel.smp.removePlayingListener(playListener)
  }

  override fun onPause() {
    // A player playing in full screen is left running, and so is one that is neither playing nor
    // loading.
    if (isPlaying && !isFullScreen && !isLoading) {
      viewModel.pause()
    } else if (isLoading) {
      // While loading, the pause is put off for 3000 ms. It then runs only if the player is not
      // in full screen at that moment.
      handler.postDelayed(delayedPause, 3000)
    }
  }

  override fun onResume() {
    // Cancels a pause posted by an earlier onPause, so coming back within 3000 ms keeps playback
    // going.
    handler.removeCallbacks(delayedPause)
    viewModel.smp.addMetadataListener(metadataListener)
    viewModel.smp.addLoadingListener(loadingListener)
    viewModel.smp.fullScreenNavigationController().addFullScreenListener(fullScreenListener)
    viewModel.smp.addPlayingListener(playListener)
  }

  private fun onMetadataChanged(impl: SMPViewModelWrapperImpl, metadata: MediaMetadata?) {
    metadata?.let {
      impl.setVideo(it.isVideo())
    }
  }

  /**
   * Counts as video only when the AV type is VIDEO and the stream is not SIMULCAST; simulcast
   * video or any audio gives false.
   */
  private fun MediaMetadata.isVideo() = this.mediaAvType == MediaMetadata.MediaAvType.VIDEO && mediaType != MediaMetadata.MediaType.SIMULCAST

  private fun SMPViewModelWrapperImpl.setVideo(isVideo: Boolean) {
    viewModel.setIsVideo(isVideo)
  }

  companion object
}
