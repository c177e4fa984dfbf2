package uk.co.quarator.rubik.hierarchicalcollection.largepromo

import androidx.test.core.app.ApplicationProvider
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uk.co.quarator.rubik.content.AVType
import uk.co.quarator.rubik.content.MediaType
import uk.co.quarator.rubik.content.TitleBadge
import uk.co.quarator.rubik.content.TitleBadgeType
import uk.co.quarator.rubik.content.Topic
import uk.co.quarator.rubik.imageloader.ImageLoader
import uk.co.quarator.rubik.rubiktime.CurrentTime
import uk.co.quarator.rubik.rubiktime.DurationParser
import uk.co.quarator.rubik.rubiktime.LastUpdated

/**
 * Job: a hierarchical collection's large promo shows its badge, timestamp, topic and media length
 * by the presenter's rules (live hides time and length, old timestamps are dropped, the divider
 * only separates a shown timestamp from a topic).
 */
@RunWith(RobolectricTestRunner::class)
class LargePromoPresenterTest {

    private val calls = mutableListOf<String>()
    private val view = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(HierarchicalCollectionLargePromoView::class.java)) { _, method, args ->
        calls += method.name + (args?.filterIsInstance<Any>()?.filterNot { it is ImageLoader }?.joinToString(",", "(", ")") ?: "")
        null
    } as HierarchicalCollectionLargePromoView
    private val now = object : CurrentTime { override fun time() = 1_700_000_000_000 }
    private val parser = DurationParser(ApplicationProvider.getApplicationContext())
    private val loader = object : ImageLoader {
        override fun loadImage(imageView: android.widget.ImageView, url: String, loadState: ImageLoader.LoadState, crop: ImageLoader.Crop) = Unit
    }
    private val promo = HierarchicalCollectionLargePromoViewModel(null, "Storm", null, null, Topic("Weather", null),
        LastUpdated.ShortTimestamp(1_700_000_000_000 - 3_600_000, "en-gb"), "1 hour ago", MediaType(AVType.VIDEO, 125_000), false)

    private fun render(model: HierarchicalCollectionLargePromoViewModel): List<String> {
        calls.clear()
        HierarchicalCollectionLargePromoPresenter(view).render(model, loader, now, parser)
        return calls
    }

    @Test
    fun largePromoShowsBadgeTimestampTopicAndLength() {
        val plain = render(promo)
        assertTrue(plain.containsAll(listOf("setPlaceholderImage", "setTitle(Storm)", "hideDescription", "showDivider", "showTimestamp",
            "setTimestampContentDescription(1 hour ago)", "setTopic(Weather)", "setupVideoPageType",
            "setupMediaTypeDuration(02:05,2 minutes 5 seconds)", "setBottomPadding(false)")))

        // live: the pulse replaces the timestamp, and a live item never shows its length
        val live = render(promo.copy(badge = TitleBadge(TitleBadgeType.LIVE, "NEWS", "LIVE")))
        assertTrue(live.containsAll(listOf("showLivePulse(LIVE)", "hideTimestamp", "hideDivider", "hideDuration")))
        assertTrue(live.none { it == "showTimestamp" || it.startsWith("setupMediaTypeDuration") })

        // older than two weeks and no topic: no timestamp, no divider, padding below instead
        val old = render(promo.copy(topic = null, timestamp = LastUpdated.NoTimestamp, mediaType = null))
        assertTrue(old.containsAll(listOf("hideTimestamp", "hideDivider", "hideTopic", "hideMediaType", "setBottomPadding(true)")))
        assertEquals(0, old.count { it == "showDivider" })
    }
}
