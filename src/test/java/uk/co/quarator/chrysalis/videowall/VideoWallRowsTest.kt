/*
 * Drives VideoWallAdapter inside a RecyclerView on a Robolectric activity, using a player made by
 * java.lang.reflect.Proxy whose binder records every bindPlayer call. The items are set before the
 * list is attached, and the main looper is idled so that layout creates and binds both rows before
 * any row is read. Each later check reads a row's views through ItemVideoWallBinding, and the
 * clicks observer collects the adapter's click intents in the order the taps happen. Countdown
 * changes made through showCountdownAt and clearUiAt need another idle before their visibility can
 * be checked.
 */
package uk.co.quarator.chrysalis.videowall

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import uk.co.quarator.chrysalis.core.accessibility.AccessibilityHelper
import uk.co.quarator.chrysalis.videowall.databinding.ItemVideoWallBinding
import uk.co.quarator.chrysalis.videowall.plugin.model.VideoClickIntents
import uk.co.quarator.chrysalis.videowall.plugin.model.VideoWallViewModel
import uk.co.quarator.chrysalis.videowall.plugin.view.VideoWallPlayer
import uk.co.quarator.chrysalis.videowall.ui.adapter.VideoWallAdapter_Factory
import uk.co.quarator.rubik.mediaplayer.MediaItem
import uk.co.quarator.rubik.plugin.cell.media.model.MediaCellViewModel
import uk.co.quarator.rubik.plugin.util.ImageSizeApplier
import uk.co.quarator.rubik.plugin.util.ImageTransformer
import uk.co.quarator.rubik.usecases.model.NoWidth

/**
 * Job: the video wall lists its videos (main video first, then the related ones), binds the player
 * into each row, shares a video's link, and counts down to the next video unless it has a guidance
 * message.
 */
@RunWith(RobolectricTestRunner::class)
class VideoWallRowsTest {

    @Test
    fun rowsShowVideosBindPlayerShareAndCountDownOnlyWithoutGuidance() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val bound = mutableListOf<String>()
        // Records each bindPlayer call as its first argument, a colon and the MediaItem id. Every
        // call returns null, which an interface method can return only when its result is void or
        // an object.
        val binder = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(VideoWallPlayer.Binder::class.java)) { _, method, args ->
            if (method.name == "bindPlayer") bound += "${args!![0]}:${(args[1] as MediaItem).id}"
            null
        } as VideoWallPlayer.Binder
        val player = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(VideoWallPlayer::class.java)) { _, method, _ ->
            when {
                method.name == "getBinder" -> binder
                // A Proxy handler that returns null for a primitive boolean result throws
                // NullPointerException, so boolean methods answer false instead.
                method.returnType == java.lang.Boolean.TYPE -> false
                else -> null
            }
        } as VideoWallPlayer
        val adapter = VideoWallAdapter_Factory.newInstance(player, AccessibilityHelper(activity))
        // Subscribing before any tap lets the TestObserver see every intent.
        val clicks = adapter.clicks.test()
        fun video(id: String, guidance: String?) = VideoWallViewModel(id, "2h", "Title $id", "Summary $id", "Topic",
            MediaCellViewModel(id, "Title $id", null, null, "https://127.0.0.1/$id", guidance, false, 0L,
                MediaItem.MediaType.TYPE_VIDEO, 1.78f, "", ImageSizeApplier(ImageTransformer(activity), NoWidth)))
        // Only "b" carries a guidance message, and that is what keeps its countdown hidden below.
        adapter.items = listOf(video("a", null), video("b", "Flashing images"))

        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity) }
        list.adapter = adapter
        activity.setContentView(list)
        // Without this idle no layout has run, so findViewHolderForAdapterPosition returns null
        // and row() fails on the !!.
        shadowOf(Looper.getMainLooper()).idle()
        fun row(position: Int) = ItemVideoWallBinding.bind(list.findViewHolderForAdapterPosition(position)!!.itemView)

        assertEquals(listOf("Title a:a", "Title b:b"), bound)
        assertEquals("Title a", row(0).videoWallTitle.text.toString())
        assertEquals("Summary b", row(1).videoWallSummary.text.toString())
        assertEquals("Main video", row(0).root.contentDescription)
        assertEquals("Related video", row(1).root.contentDescription)
        assertFalse(row(0).videoWallRelatedVideosText.isShown)
        assertTrue(row(1).videoWallRelatedVideosText.isShown)
        // Two items give one related video, so position 1 is related video 1 of 1.
        assertEquals("Related video 1 of 1 starts shortly", row(1).countdownAnimation.contentDescription)

        row(1).videoWallShare.performClick()
        row(0).root.performClick()
        clicks.assertValues(VideoClickIntents.Share("Title b", "https://127.0.0.1/b"), VideoClickIntents.PlayerClicked(0))

        // Row 1 has guidance, so its countdown stays GONE; row 0 has none, so its countdown shows.
        adapter.showCountdownAt(1)
        adapter.showCountdownAt(0)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.GONE, row(1).countdownAnimation.visibility)
        assertEquals(View.VISIBLE, row(0).countdownAnimation.visibility)
        adapter.clearUiAt(0)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.GONE, row(0).countdownAnimation.visibility)
    }
}
