package uk.co.quarator.appcore.renderer.component.media.image.elements

import android.widget.FrameLayout
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.viewinterop.AndroidView
import uk.co.quarator.appcore.renderer.shared.mediaplayer.MediaPlayer

/**
 * Plays the clip in place: the player is loaded into containerView and started, and stopped and
 * unloaded when this leaves the screen; onDismiss runs when the player reports playback stopped.
 */
@Composable
internal fun PlaybackExperience(
    mediaPlayer: MediaPlayer,
    containerView: FrameLayout,
    onDismiss: () -> Unit,
) {
    AndroidView(factory = { containerView }, modifier = Modifier.fillMaxSize().testTag("PlaybackExperience"))
    DisposableEffect(mediaPlayer, containerView) {
        mediaPlayer.load(containerView, onDismiss)
        mediaPlayer.play()
        onDispose {
            mediaPlayer.stop()
            mediaPlayer.unload()
        }
    }
}
