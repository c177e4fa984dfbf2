package uk.co.quarator.appcore.renderer.component.media.image

import android.view.ViewGroup
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uk.co.quarator.appcore.renderer.component.media.image.datatypes.MediaData
import uk.co.quarator.appcore.renderer.component.media.image.datatypes.MediaData.Media.Playable.PlayableMediaTypeData
import uk.co.quarator.appcore.renderer.RecordingRenderer
import uk.co.quarator.appcore.renderer.shared.datatypes.Service
import uk.co.quarator.appcore.renderer.shared.datatypes.Spacing
import uk.co.quarator.appcore.renderer.shared.mediaplayer.MediaPlayer
import uk.co.quarator.appcore.renderer.theme.api.ApplyServiceTheme
import uk.co.quarator.composetest.RegisterComposeHost

/** Job: the renderer draws a media item; a clip's play button starts the app's player in place. */
@RunWith(RobolectricTestRunner::class)
class MediaPluginTest {
    @get:Rule(order = 0) val host = RegisterComposeHost()
    @get:Rule(order = 1) val compose = createComposeRule()

    /**
     * The fake player and the assertions share this list; JUnit makes a new test-class instance
     * per test, so it starts empty in each test.
     */
    private val calls = mutableListOf<String>()
    /**
     * Each override only logs its name, so the test sees which player calls the plugin makes and
     * in what order, without a real player.
     */
    private val player = object : MediaPlayer {
        override fun load(mediaContainer: ViewGroup, onPlaybackStopped: () -> Unit) { calls += "load" }
        override fun play() { calls += "play" }
        override fun stop() { calls += "stop" }
        override fun unload() { calls += "unload" }
    }

    private fun render(media: MediaData.Media) {
        val renderer = RecordingRenderer(MediaData::class to MediaPlugin()).renderer
        val data = MediaData(media, MediaData.DisplayImage(null, null, 1.5f, "A harbour"), MediaData.Caption("The harbour at dawn", emptyList()),
            Spacing.None, Spacing.Theme, Spacing.Theme)
        compose.setContent { ApplyServiceTheme(Service.News) { renderer.Render(data) } }
    }

    @Test
    fun playButtonLoadsAndStartsThePlayer() {
        render(MediaData.Media.Playable(PlayableMediaTypeData(PlayableMediaTypeData.PlayableMediaType.Video, "Play video"),
            MediaData.Media.Playable.Duration("01:59", "1 minute 59 seconds"), null, player))
        compose.onNodeWithTag("MediaCaption").assertExists()
        // Drawing the clip must not touch the player; any player call has to wait for the tap.
        assertEquals(emptyList<String>(), calls)
        compose.onNodeWithTag("MediaPlayButton").performClick()
        // waitForIdle lets the work started by the click finish before calls is read.
        compose.waitForIdle()
        // load, which receives the media container, must come before play, and a single tap must
        // not call stop or unload.
        assertEquals(listOf("load", "play"), calls)
    }

    @Test
    fun stillPictureShowsItsCopyright() {
        render(MediaData.Media.Static("Photo agency", "Open full screen"))
        compose.onNodeWithTag("StaticMediaImage").assertExists()
        compose.onNodeWithText("Photo agency", useUnmergedTree = true).assertExists()
    }
}
