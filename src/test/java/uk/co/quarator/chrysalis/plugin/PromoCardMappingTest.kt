/*
 * Maps a LargePromoCard to its cell view model and renders that through LargePromoCardPresenter
 * into a proxy view that records its calls. It also maps badge lists to the emphasised card's top
 * and bottom badges. The card fixture has a timestamp, a picture with aspect ratio 1.5 and alt
 * text, and ordered, video and audio badges. A copy of it drops the timestamp and picture and uses
 * live, breaking and zero-length audio badges instead. The presenter gets a fixed clock so its
 * output does not depend on the real time.
 */
package uk.co.quarator.chrysalis.plugin

import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import uk.co.quarator.chrysalis.plugin.cell.emphasizedpromocard.model.EmphasizedBottomBadge
import uk.co.quarator.chrysalis.plugin.cell.emphasizedpromocard.model.EmphasizedTopBadge
import uk.co.quarator.chrysalis.plugin.cell.emphasizedpromocard.toEmphasizedBadges
import uk.co.quarator.chrysalis.plugin.cell.largepromocard.model.BreakingBadge
import uk.co.quarator.chrysalis.plugin.cell.largepromocard.model.LiveBadge
import uk.co.quarator.chrysalis.plugin.cell.largepromocard.model.toLargePromoCellViewModel
import uk.co.quarator.chrysalis.plugin.cell.largepromocard.ui.LargePromoCardPresenter
import uk.co.quarator.chrysalis.plugin.cell.largepromocard.ui.LargePromoCardView
import uk.co.quarator.chrysalis.plugin.cell.model.Image
import uk.co.quarator.chrysalis.plugin.cell.model.MediaBadge
import uk.co.quarator.nswapps.rubikcontent.promos.LargePromoCard
import uk.co.quarator.rubik.content.badge.AudioBadge
import uk.co.quarator.rubik.content.badge.OrderedBadge
import uk.co.quarator.rubik.content.badge.VideoBadge
import uk.co.quarator.rubik.content.link.Destination
import uk.co.quarator.rubik.content.link.Link
import uk.co.quarator.rubik.content.presentation.SingleRendererPresentation
import uk.co.quarator.rubik.content.sizing.NoWidthMethod
import uk.co.quarator.rubik.rubiktime.CurrentTime
import uk.co.quarator.rubik.rubiktime.LastUpdated
import uk.co.quarator.rubik.content.Image as ContentImage
import uk.co.quarator.nswapps.rubikcontent.BreakingBadge as ContentBreakingBadge
import uk.co.quarator.rubik.content.badge.LiveBadge as ContentLiveBadge

/**
 * Job: the other version's promo cards map their content (badges, picture, timestamp) to the
 * cards' view models, and the large card shows a live badge in its timestamp's place.
 */
class PromoCardMappingTest {

    private val link = Link(Destination("/news/1", SingleRendererPresentation(true)), emptyList())
    /**
     * The locale string and the updated time 1_000 are what the timestamp mapping below reads.
     */
    private val card = LargePromoCard("en-gb", 1_000L, "Storm", link, null, null,
        ContentImage(ContentImage.Source("https://img/1", NoWidthMethod, 1.5f), null, ContentImage.Metadata("Clouds", null, null)),
        listOf(OrderedBadge("1"), VideoBadge(125_000), AudioBadge(5_000)), null, true)

    @Test
    fun largePromoCardMapsBadgesAndShowsLiveInsteadOfTimestamp() {
        val model = card.toLargePromoCellViewModel()
        assertEquals("Storm", model.title)
        assertEquals(Image("https://img/1", 1.5f, "Clouds"), model.image)
        // The updated time becomes a long timestamp that keeps the card's locale.
        assertEquals(LastUpdated.LongTimestamp(1_000L, "en-gb"), model.lastUpdated)
        // ordered badges are skipped: the first media badge counts
        assertEquals(MediaBadge.VideoBadge("2:05", (model.mediaBadge as MediaBadge.VideoBadge).icon, "2 minutes 5 seconds"), model.mediaBadge)
        // A card with no live badge has no live badge in its model.
        assertNull(model.liveBadge)

        // copy keeps the title and link and replaces the timestamp, the picture and the badge
        // list.
        val live = card.copy(updated = null, image = null, badges = listOf(ContentLiveBadge("LIVE"), ContentBreakingBadge("Breaking"), AudioBadge(0)))
            .toLargePromoCellViewModel()
        // With no updated time, the model holds NoTimestamp.
        assertEquals(LastUpdated.NoTimestamp, live.lastUpdated)
        assertEquals(LiveBadge("LIVE"), live.liveBadge)
        assertEquals(BreakingBadge("Breaking"), live.breakingBadge)
        // the first badge that is neither ordered nor live is the breaking one: no media badge
        assertNull(live.mediaBadge)

        val calls = mutableListOf<String>()
        // Records each call's name with all its arguments, turned to text, in brackets.
        val view = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(LargePromoCardView::class.java)) { _, m, args ->
            calls += m.name + (args?.joinToString(",", "(", ")") ?: ""); null
        } as LargePromoCardView
        // The clock always reports 2_000, so the render does not depend on the device time.
        val now = object : CurrentTime { override fun time() = 2_000L }
        LargePromoCardPresenter(now, view).render(live)
        // The view is reset first. The picture is reset and the media badge hidden because the
        // model has neither, and the breaking and live badges follow. No timestamp call appears,
        // because the live badge takes its place.
        assertEquals(listOf("resetView", "setTitle(Storm)", "resetImage", "hideMediaBadge", "showBreakingBadge(Breaking)", "showLiveBadge(LIVE)"), calls)
    }

    @Test
    fun emphasisedCardTakesFirstTopAndBottomBadges() {
        // The live badge comes first and becomes the top badge. The ordered badge is skipped,
        // AudioBadge(0) is the first media badge and becomes the bottom one, and the video badge
        // after it is ignored.
        val badges = listOf(ContentLiveBadge("LIVE"), OrderedBadge("2"), AudioBadge(0), VideoBadge(60_000)).toEmphasizedBadges()
        assertEquals(EmphasizedTopBadge.LiveBadge("LIVE"), badges.topBadge)
        // a zero length shows no text, but is still spoken
        assertEquals(EmphasizedBottomBadge.Audio(null, "0 seconds"), badges.bottomBadge)
        // A null list maps to no badges at all.
        assertNull(null.toEmphasizedBadges().topBadge)
        // With a breaking badge ahead of the video badge, no bottom badge is chosen.
        assertNull(listOf(ContentBreakingBadge("B"), VideoBadge(1_000)).toEmphasizedBadges().bottomBadge)
    }
}
