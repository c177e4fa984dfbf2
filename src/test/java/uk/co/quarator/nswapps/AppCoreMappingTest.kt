/*
 * Builds business content items by hand, runs each through a ContentItemMapper and checks the
 * renderer model that comes back. It runs under Robolectric so that a real application Context is
 * available. The mapper helper builds a MappingContext from that context, a supplier of an
 * optional MediaPlayer and an optional adverts switch, so each test picks which features are
 * present. The mapAt extension works out an item's position flags from its whole list with
 * ContentItemMapperUtil before calling map, so one list can cover the first place, the place after
 * a header and later places. The shared link, image and promo are reused across tests, and some
 * assertions compare mapped values with them by equality.
 */
package uk.co.quarator.nswapps

import android.content.Context
import android.view.ViewGroup
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uk.co.quarator.appcore.renderer.builder.promo.collection.datatypes.PromoCollectionData
import uk.co.quarator.appcore.renderer.component.gama.datatypes.GamaData
import uk.co.quarator.appcore.renderer.component.headtohead.datatypes.GameStatus
import uk.co.quarator.appcore.renderer.component.headtohead.datatypes.HeadToHeadData
import uk.co.quarator.appcore.renderer.component.headtohead.datatypes.TeamStatus
import uk.co.quarator.appcore.renderer.component.media.image.datatypes.MediaData
import uk.co.quarator.appcore.renderer.component.promo.datatypes.AVTypeData
import uk.co.quarator.appcore.renderer.component.promo.datatypes.PromoData
import uk.co.quarator.appcore.renderer.component.promo.datatypes.PromoType
import uk.co.quarator.appcore.renderer.shared.datatypes.ColourMode
import uk.co.quarator.appcore.renderer.shared.datatypes.Content
import uk.co.quarator.appcore.renderer.shared.datatypes.Spacing
import uk.co.quarator.appcore.renderer.shared.datatypes.TitleBadge
import uk.co.quarator.appcore.renderer.shared.datatypes.TitleBadgeType
import uk.co.quarator.appcore.renderer.shared.mediaplayer.MediaPlayer
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.Advert
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.AdvertType
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.CollectionHeader
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.HeadToHeadCollection
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.HeadToHeadItem
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.ContentItem
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.Media
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.MediaSource
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.SimpleCollection
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.SimplePromoGrid
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.StoryPromo
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.Attribution
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.Badge
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.Image
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.ImageSizingMethod
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.Link
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.presentation.NoPresentation
import uk.co.quarator.nswapps.gama.GamaFeatureInterface
import uk.co.quarator.nswapps.presmapping.appcore.ContentItemMapper
import uk.co.quarator.nswapps.presmapping.appcore.ContentItemMapperUtil
import uk.co.quarator.nswapps.presmapping.appcore.MappingContext
import uk.co.quarator.nswapps.presmapping.appcore.items.NotificationButtonMapper
import kotlin.time.Duration.Companion.seconds
import kotlin.time.Instant
import uk.co.quarator.appcore.renderer.shared.datatypes.Link as AppCoreLink

/** Job: business items map to the renderer's models (ContentItemMapper), by kind and by their place on the page. */
@RunWith(RobolectricTestRunner::class)
class AppCoreMappingTest {
    /**
     * Robolectric application context; it goes into every MappingContext that the mapper helper
     * builds.
     */
    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * The first test expects this same Link back as the data of the mapped link's single payload
     * entry.
     */
    private val link = Link("https://127.0.0.1/news/1", "1", NoPresentation)
    /**
     * The URL holds the "{width}" placeholder that SpecificWidths names, with three allowed
     * widths. The mapped image is expected to fill the placeholder with one of them and to list
     * all three as supportedWidths.
     */
    private val image = Image(
        Image.Source("https://127.0.0.1/img/{width}/a.jpg", ImageSizingMethod.SpecificWidths("{width}", listOf(240, 480, 976)), 1.5f),
        altText = "A goal",
    )
    /**
     * In the first test, LARGE_PROMO_CARD becomes PromoType.Large and "Extra time" its
     * description. The Attribution becomes its topic title and the LiveBadge a Live title badge.
     * The 119 second VideoBadge becomes a Video media type shown as "01:59".
     */
    private val promo = StoryPromo(StoryPromo.Style.LARGE_PROMO_CARD, "en", "Cup final", link, "Extra time", null, null,
        Attribution("Football"), image, listOf(Badge.LiveBadge("LIVE"), Badge.VideoBadge(119.seconds)))

    /**
     * With adverts null, no GamaFeatureInterface is passed at all, while false or true is wrapped
     * in an object whose isEnabled returns it. The player goes in as a lambda, so a null player is
     * still a supplier that returns null.
     */
    private fun mapper(adverts: Boolean? = null, player: MediaPlayer? = null) = ContentItemMapper(
        MappingContext(context, { player }, adverts?.let { on -> object : GamaFeatureInterface { override val isEnabled = on } }, NotificationButtonMapper()),
    )

    /**
     * Takes the whole list rather than one item because the first-item, previous-header and
     * first-divider flags depend on the index and on the neighbouring items. The colour mode is
     * fixed to System and the last argument to false.
     */
    private fun ContentItemMapper.mapAt(items: List<ContentItem>, index: Int, onError: ((String) -> Unit)? = null): List<Content> =
        map(items[index], ContentItemMapperUtil.isFirstItem(index), ContentItemMapperUtil.previousItemIsHeader(items, index),
            ContentItemMapperUtil.hasFirstDivider(items, index), ColourMode.System, onError, false)

    @Test
    fun storyPromoMapsToAPromoWithItsTitlePictureBadgesAndLink() {
        // single() also checks that the promo maps to exactly one renderer model.
        val data = mapper().mapAt(listOf(promo), 0).single() as PromoData
        val type = data.promoType as PromoType.Large
        assertEquals("Cup final", data.title)
        assertEquals("Extra time", type.description)
        assertEquals("Football", type.topic?.title)
        assertEquals(TitleBadge(TitleBadgeType.Live, "LIVE"), type.titleBadge)
        // The URL itself is the assertion message, so a failure shows which URL came out. Any of
        // the three widths passes, so the test does not depend on which width the mapper picks.
        assertTrue(type.image!!.url, type.image!!.url.matches(Regex("https://127.0.0.1/img/(240|480|976)/a.jpg")))
        assertEquals(listOf(240, 480, 976), type.image!!.metadata?.supportedWidths)
        assertEquals(AVTypeData.AVType.Video, data.mediaType?.avTypeData?.avType)
        // 119 seconds is 1 minute 59 seconds, shown as minutes and seconds with two digits each.
        assertEquals("01:59", data.mediaType?.duration?.text)
        assertEquals(link, (data.link as AppCoreLink).payload.single().data)
    }

    @Test
    fun collectionsTakeSpacingAndDividerFromTheirPlaceAndEmptyOnesMapToNothing() {
        // Positions used below: 0 is the grid at the top, 1 a header, 2 a collection right under
        // the header, 3 a collection after another collection with its second flag set, and 4 a
        // collection with no items.
        val items = listOf(SimplePromoGrid(listOf(promo)), CollectionHeader("Sport", null, null),
            SimpleCollection(listOf(promo), false, null), SimpleCollection(listOf(promo), true, null), SimpleCollection(emptyList(), false, null))
        val mapper = mapper()
        val first = mapper.mapAt(items, 0).single() as PromoCollectionData
        // The grid at index 0 gets theme spacing above it and no divider.
        assertEquals(PromoCollectionData.Type.SimpleGrid(false), first.type)
        assertEquals(Spacing.Theme, first.topOuterSpacing)
        assertFalse(first.hasFirstDivider)
        // Directly under a header, the collection gets no top spacing and no divider.
        val underHeader = mapper.mapAt(items, 2).single() as PromoCollectionData
        assertEquals(Spacing.None, underHeader.topOuterSpacing)
        assertFalse(underHeader.hasFirstDivider)
        val next = mapper.mapAt(items, 3).single() as PromoCollectionData
        assertEquals(Spacing.Theme, next.topOuterSpacing)
        // The true second argument of the SimpleCollection becomes useContentCards = true. Because
        // this collection follows a collection rather than a header, theme spacing and a first
        // divider come back.
        assertEquals(PromoCollectionData.Type.Simple(useContentCards = true), next.type)
        assertTrue(next.hasFirstDivider)
        // An empty collection produces an empty list rather than an empty collection model.
        assertTrue(mapper.mapAt(items, 4).isEmpty())
    }

    @Test
    fun advertsMapOnlyWhileSwitchedOnAndClipsOnlyWithAPlayer() {
        // An MPU advert maps to the Mpu slot only when the feature object exists and reports
        // isEnabled true. No feature and a disabled feature both give nothing.
        val advert = listOf(Advert(AdvertType.MPU))
        assertTrue(mapper(adverts = null).mapAt(advert, 0).isEmpty())
        assertTrue(mapper(adverts = false).mapAt(advert, 0).isEmpty())
        assertEquals(listOf(GamaData(GamaData.Slot.Mpu)), mapper(adverts = true).mapAt(advert, 0))

        // A 90 second video clip, which cannot become playable without a media player.
        val clip = listOf(Media(MediaSource("p01", MediaSource.Type.VIDEO, false, true, 90.seconds, 1.78f, null), image, null))
        val errors = mutableListOf<String>()
        // The trailing lambda is the onError callback. With no player, the clip maps to nothing
        // and exactly one error message is reported instead of an exception.
        assertTrue(mapper().mapAt(clip, 0) { errors += it }.isEmpty())
        assertEquals(1, errors.size)
        // The player does nothing; only its identity matters, because the mapped media must hold
        // this exact instance.
        val player = object : MediaPlayer {
            override fun load(mediaContainer: ViewGroup, onPlaybackStopped: () -> Unit) = Unit
            override fun play() = Unit
            override fun stop() = Unit
            override fun unload() = Unit
        }
        val media = (mapper(player = player).mapAt(clip, 0).single() as MediaData).media as MediaData.Media.Playable
        // 90 seconds is shown as "01:30".
        assertEquals("01:30", media.duration?.text)
        assertSame(player, media.mediaPlayer)
    }

    @Test
    fun matchesTakeTheirSidesStandingFromTheCurrentWinnerAndTheirKickOffTimeOnlyOnceConfirmed() {
        // A postponed match at epoch zero whose date properties carry false and the text "1 Jan",
        // with no current winner.
        val item = HeadToHeadItem(Instant.fromEpochMilliseconds(0), HeadToHeadItem.DateProperties(false, "1 Jan"), HeadToHeadItem.Status.POSTPONED,
            null, HeadToHeadItem.Participant("Arsenal", null, null), HeadToHeadItem.Participant("Chelsea", null, null), null, null, null, null)
        // A copy that is under way, with date properties true and no text, and with the second
        // participant currently ahead.
        val live = item.copy(status = HeadToHeadItem.Status.MID_EVENT, date = HeadToHeadItem.DateProperties(true, null),
            currentWinner = HeadToHeadItem.CurrentWinner.PARTICIPANT_2)
        val data = mapper().mapAt(listOf(HeadToHeadCollection(listOf(item, live))), 0).single() as HeadToHeadData
        // The destructuring relies on the mapped matches keeping the order of the collection's
        // items.
        val (postponed, underWay) = data.matches
        assertEquals(GameStatus.NotPlayed.Postponed, postponed.gameStatus)
        // With no current winner, the sides get TeamStatus.None.
        assertEquals(TeamStatus.None, postponed.homeTeam.status)
        // When the first date flag is false, no time is shown, while the date text still comes
        // through.
        assertEquals(null, postponed.fixtureStartTime.time)
        assertEquals("1 Jan", postponed.fixtureStartTime.date)
        assertEquals(GameStatus.MidEvent, underWay.gameStatus)
        // PARTICIPANT_2 is the away side, so home loses and away wins.
        assertEquals(listOf(TeamStatus.Lose, TeamStatus.Win), listOf(underWay.homeTeam.status, underWay.awayTeam.status))
        // Only the hh:mm shape is checked, because the clock time for epoch zero depends on the
        // machine's time zone.
        assertTrue(underWay.fixtureStartTime.time!!.matches(Regex("\\d\\d:\\d\\d")))
        // A head-to-head collection with no matches maps to nothing.
        assertTrue(mapper().mapAt(listOf(HeadToHeadCollection(emptyList())), 0).isEmpty())
    }
}
