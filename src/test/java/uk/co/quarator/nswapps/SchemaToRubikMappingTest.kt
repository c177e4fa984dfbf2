/*
 * Builds schema-layer ABL objects by hand and maps them to rubik's content model with the toEntity
 * and toNewEntity extensions. It also maps rubik links back to business links with
 * RubikLinkMapper. The link helper gives every link one ABL destination and trackers that include
 * a null tracker and a null payload value, so each mapped link also shows those nulls being
 * dropped. Whole pages are mapped with Android resources from Robolectric and with a flag that
 * chooses between leaving out items that cannot be mapped and throwing MappingException. Rich text
 * is checked by comparing schema spans, given as start and length, with the rubik ranges they
 * become.
 */
package uk.co.quarator.nswapps

import org.junit.Assert.assertEquals
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertThrows
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.SimpleCollection
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.UnrecognisedContentItem
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.responses.ContentResponse
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.responses.ResponseMetadata
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.responses.SwipeItem
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.responses.SwipeableContent
import uk.co.quarator.nswapps.ablmodel.mappings.schema2business.MappingException
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.presentation.BrowserWebPresentation
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.presentation.SwipePresentation as BusinessSwipe
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.Image
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.ImageMetadata
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.Media
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.MediaMetadata
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.MediaSource
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.TopicHeader
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.FollowButton
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.imagesizing.NoWidth
import uk.co.quarator.nswapps.schema2rubik.mapping.toNewEntity
import uk.co.quarator.rubik.content.MediaWithRichText
import uk.co.quarator.rubik.content.TopicHeaderButtonState
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.ImageSource
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.StoryPromo
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.TextContainer
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.Attribution
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.Brand
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.Destination
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.Link
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.Text
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.Tracker
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.badges.AudioBadge
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.badges.BreakingBadge
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.imagesizing.SpecificWidths
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.presentation.SwipePresentation
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.presentation.WebPresentation
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.spans.EmphasisSpan
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.spans.LinkSpan
import uk.co.quarator.nswapps.presevents2model.RubikLinkMapper
import uk.co.quarator.nswapps.rubikcontent.promos.LargePromoCard
import uk.co.quarator.nswapps.schema2rubik.SwipeableContentRubik
import uk.co.quarator.nswapps.schema2rubik.SwipeableItemRubik
import uk.co.quarator.nswapps.schema2rubik.mapping.toEntity
import uk.co.quarator.rubik.content.badge.AudioBadge as RubikAudioBadge
import uk.co.quarator.rubik.content.link.Destination as RubikDestination
import uk.co.quarator.rubik.content.presentation.SwipePresentation as RubikSwipe
import uk.co.quarator.rubik.content.presentation.WebPresentation as RubikWeb
import uk.co.quarator.rubik.content.promo.TextOnlyPromoCard
import uk.co.quarator.rubik.content.sizing.SpecificWidthsMethod
import uk.co.quarator.rubik.content.span.BoldSpanRange
import uk.co.quarator.rubik.content.span.CrossheadSpanRange
import uk.co.quarator.rubik.content.span.PlainSpanRange

/**
 * Job: the schema items of an ABL page mapped to rubik's content model (promo cards, rich text,
 * links), and rubik links mapped back to business links for navigation.
 */
@RunWith(RobolectricTestRunner::class)
class SchemaToRubikMappingTest {

    /**
     * The url is passed twice to the Destination. The trackers list holds an "ati" tracker whose
     * payload has a null value, followed by a null tracker.
     */
    private fun link(url: String, presentation: uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.presentation.Presentation) =
        Link(listOf(Destination(Destination.SourceFormat.ABL, url, url, presentation)),
            listOf(Tracker("ati", mapOf("page" to "story", "empty" to null)), null))

    /**
     * EXTERNAL content becomes a rubik web presentation with isExternal = true.
     */
    private val web = WebPresentation(WebPresentation.ContentSource.EXTERNAL)

    @Test
    fun storyPromoBecomesItsCardWithLinkImageBadgesAndTopic() {
        // "PT1M30S" is an ISO 8601 duration of 1 minute 30 seconds, which the audio badge is
        // expected to carry as 90_000 milliseconds.
        val promo = StoryPromo(StoryPromo.Style.LARGE_PROMO_CARD, "en-gb", "Storm hits coast", link("https://x.test/storm", web),
            subtext = "More", updatedMillis = 1700000000000, attribution = Attribution("Weather"),
            image = Image(ImageSource("https://img.test/{w}/a.jpg", SpecificWidths("{w}", listOf(240, 480)), 1.5f)),
            badges = listOf(AudioBadge(Brand.NEWS, "PT1M30S"), BreakingBadge(Brand.NEWS, "BREAKING")))

        // LARGE_PROMO_CARD maps to a LargePromoCard.
        val card = promo.toEntity() as LargePromoCard
        assertEquals("Storm hits coast", card.text)
        // updatedMillis is carried over unchanged.
        assertEquals(1700000000000, card.updated)
        // The destination keeps the URL and turns the external web presentation into
        // RubikWeb(isExternal = true).
        assertEquals(RubikDestination("https://x.test/storm", RubikWeb(isExternal = true)), card.link.destination)
        assertEquals(mapOf("page" to "story"), card.link.trackers.single().payload) // null tracker and value dropped
        // The placeholder and the widths pass unchanged into SpecificWidthsMethod.
        assertEquals(SpecificWidthsMethod("{w}", listOf(240, 480)), card.image!!.source.sizingMethod)
        // Badges keep their order: first the audio badge with its duration in milliseconds, then
        // the breaking badge with its text.
        assertEquals(listOf(RubikAudioBadge(90_000), uk.co.quarator.nswapps.rubikcontent.BreakingBadge("BREAKING")), card.badges)
        assertEquals("Weather", card.attribution!!.text)
        // A freshly mapped card starts unread.
        assertTrue(!card.isRead)

        // a style this version does not show still becomes a card; a link without destinations opens the home page
        val other = promo.copy(style = StoryPromo.Style.TEXT_PROMO_CARD, link = Link()).toEntity()
        // The home page fallback opens in the app, with isExternal false.
        assertEquals(RubikDestination("https://www.quarator.co.uk/", RubikWeb(isExternal = false)), other.link.destination)
        // TEXT_PROMO_CARD maps to a TextOnlyPromoCard.
        assertTrue(other is TextOnlyPromoCard)
    }

    @Test
    fun contentPageBecomesRubikItemsWithMetadataTrackersAndSwipeGroups() {
        // Page mapping needs Android resources, taken from the Robolectric application context.
        val resources = ApplicationProvider.getApplicationContext<android.content.Context>().resources
        val story = StoryPromo(StoryPromo.Style.LARGE_PROMO_CARD, "en-gb", "Storm", link("https://x.test/s", web))
        // The page holds a story, an unrecognised item and a collection of one story. Its metadata
        // is named "Home" and last updated at 5, and it has one page tracker and one swipe group
        // "g1" with item "a".
        val page = ContentResponse(listOf(story, UnrecognisedContentItem, SimpleCollection(listOf(story))),
            ResponseMetadata("Home", null, lastUpdatedMillis = 5), listOf(Tracker("ati", mapOf("page" to "home"))),
            listOf(SwipeableContent("g1", listOf(SwipeItem("a", link("https://x.test/a", web))))))
        // With the flag false, mapping carries on past items it cannot map.
        val mapped = page.toEntity(resources, false)
        // the unknown item and the one-story collection are left out
        assertEquals(listOf("Storm"), mapped.items.map { (it as LargePromoCard).text })
        // The name and the last-updated time pass through, and allowAdvertising comes out false
        // for this metadata.
        assertEquals(Triple("Home", false, 5L), Triple(mapped.metadata.name, mapped.metadata.allowAdvertising, mapped.metadata.lastUpdated))
        assertEquals("ati", mapped.trackers.single().type)
        // The swipe group keeps its item, whose link destination still has the item's URL.
        assertEquals("https://x.test/a", mapped.swipeableContentRubiks!!.single().swipeableItemsRubik.single().link.destination.uri)
        // failing on unrecognised or invalid items rejects the page
        assertThrows(MappingException::class.java) { page.toEntity(resources, true) }
        // A page whose only item is the one-story collection is also rejected, so that collection
        // on its own counts as invalid when the flag is true.
        assertThrows(MappingException::class.java) { page.copy(items = listOf(SimpleCollection(listOf(story)))).toEntity(resources, true) }
    }

    @Test
    fun richTextKeepsSpansThatFitAndStylesCrossheadsWhole() {
        // "Hello world" has 11 characters, at indices 0 to 10. The spans are start plus length:
        // bold at 0+5, italic at 8+5 which runs past the end, and a link at 6+5 with an empty
        // Link.
        val text = Text("Hello world", listOf(EmphasisSpan("bold", 0, 5), EmphasisSpan("italic", 8, 5), LinkSpan(Link(), 6, 5)))
        val mapped = TextContainer(TextContainer.ContainerType.Paragraph, text).toEntity()
        assertEquals("Hello world", mapped.text)
        // the span past the end becomes plain over the whole text; a link with nowhere to go is plain
        assertEquals(listOf(BoldSpanRange(0, 4), PlainSpanRange(0, 10), PlainSpanRange(6, 10)), mapped.ranges)
        // A crosshead container replaces all the spans with one crosshead range over the whole
        // text, 0 to 10.
        assertEquals(listOf(CrossheadSpanRange(0, 10)), TextContainer(TextContainer.ContainerType.Crosshead, text).toEntity().ranges)

        // An emphasis style the mapper does not know throws NotImplementedError, which runCatching
        // captures.
        val unknownStyle = runCatching { Text("Hello", listOf(EmphasisSpan("underline", 0, 2))).toEntity() }
        assertTrue(unknownStyle.exceptionOrNull() is NotImplementedError)
    }

    @Test
    fun topicHeaderNeedsAFollowButtonAndMediaKeepsItsStyledCaption() {
        // The follow button carries the UAS resource id that the rubik header keeps.
        val header = TopicHeader(Text("Weather", emptyList()), followButton = FollowButton("urn:topic:1"))
        // With notifications available and a follow button present, a header is produced whose
        // button starts in LOADING.
        val mapped = header.toEntity(areNotificationsAvailable = true)!!
        assertEquals("urn:topic:1" to TopicHeaderButtonState.LOADING, mapped.uasResourceId to mapped.buttonState)
        assertNull(header.copy(followButton = null).toEntity(true)) // no follow button, no header

        // An audio clip whose duration of 1500 is carried as 1500 milliseconds, with an image
        // caption styled bold over its first three characters.
        val media = Media(MediaSource("p01", MediaSource.Type.AUDIO, isLive = false, canAutoPlay = true, duration = 1500),
            Image(ImageSource("https://img.test/a.jpg", NoWidth), metadata = ImageMetadata(captionWithStyle = Text("Cap", listOf(EmphasisSpan("bold", 0, 3))))),
            MediaMetadata(title = "Clip")).toNewEntity()
        assertEquals(MediaWithRichText.Source.Type.Audio to 1500L, media.source.type to media.source.durationMillis)
        // The caption's bold span at start 0 with length 3 becomes BoldSpanRange(0, 2), the same
        // inclusive end as in paragraph text.
        assertEquals(listOf(BoldSpanRange(0, 2)), media.image!!.metadata!!.caption!!.ranges)
    }

    @Test
    fun rubikLinksMapBackToBusinessLinksForNavigation() {
        val mapper = RubikLinkMapper()
        val external = link("https://x.test/a", web).toEntity()
        // No swipe groups are passed, and "res-1" becomes the business link's resource id.
        val business = mapper.mapLink(external, null, "res-1")!!
        assertEquals("https://x.test/a", business.url)
        // An external web presentation maps back to BrowserWebPresentation.
        assertEquals(BrowserWebPresentation, business.presentation)
        assertEquals("res-1", business.resourceId)
        // Only the "ati" tracker remains, since the null tracker was dropped when the schema link
        // was mapped.
        assertEquals(listOf("ati"), business.trackers.map { it.type })

        // The swipe presentation names group "g1" and item "b", and both ids reach the rubik
        // presentation unchanged.
        val swipe = link("https://x.test/b", SwipePresentation("g1", "b")).toEntity()
        assertEquals(RubikSwipe("g1", "b"), swipe.destination.presentation)
        // Group "g1" lists items "a" and "b", including the "b" that the swipe link names.
        val group = SwipeableContentRubik("g1", listOf(SwipeableItemRubik("a", external, null), SwipeableItemRubik("b", link("https://x.test/b", web).toEntity(), null)))
        // With the group supplied, the link maps back to a business swipe presentation for group
        // "g1".
        val swiped = mapper.mapLink(swipe, listOf(group))!!.presentation as BusinessSwipe
        assertEquals("g1", swiped.groupId)
        // a swipe link whose group is not in the page cannot be followed
        assertNull(mapper.mapLink(swipe, emptyList()))
    }
}
