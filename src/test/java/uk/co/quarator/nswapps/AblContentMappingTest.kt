/*
 * Serves a fixed JSON page from a JDK HttpServer on a free loopback port. It fetches the page
 * through a Retrofit API made by FablRetrofitNetworkApiProvider and maps the result with
 * StandardResponseMapperImpl to business-layer types. The assertions count on the sample: six
 * items (a large promo, a headline, a Quiz, a crosshead text container, a promo swiping into group
 * g1 and one naming a missing group), plus a swipe extra g1 holding /a and /b. The last test calls
 * the text mapper directly, with no network.
 */
package uk.co.quarator.nswapps

import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.modules.polymorphic
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Url
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.Headline
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.StoryPromo
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.TextContainer
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.responses.ContentResponse
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.Badge
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.Span
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.presentation.SingleRendererPresentation
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.presentation.SwipePresentation
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.ContentItem
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.UnrecognisedContentItem
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.responses.StandardResponseModel
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.Link
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.Text
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.spans.EmphasisSpan
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.spans.LinkSpan
import uk.co.quarator.nswapps.ablmodel.mappings.schema2business.MappingContext
import uk.co.quarator.nswapps.ablmodel.mappings.schema2business.MappingException
import uk.co.quarator.nswapps.ablmodel.mappings.schema2business.StandardResponseMapperImpl
import uk.co.quarator.nswapps.network.retrofit.fabl.FablRetrofitNetworkApiProvider

/**
 * Job: an ABL page fetched over FABL (the "data" envelope) from 127.0.0.1 and mapped from the schema
 * to the business layer, with its rules: unrecognised items, link presentations, swipe groups.
 */
@RunWith(RobolectricTestRunner::class)
class AblContentMappingTest {

    interface AblApi {
        @GET
        fun fetch(@Url url: String): Call<StandardResponseModel>
    }

    /**
     * Builds link JSON with one destination whose url and id are both the given url, plus two
     * trackers, the second null, which the mapper is expected to drop.
     */
    private fun link(url: String, presentation: String) =
        """{"destinations":[{"sourceFormat":"ABL","url":"$url","id":"$url","presentation":$presentation}],
            "trackers":[{"type":"ati","payload":{"page":"top"}},null]}"""

    private val sample = """{"data":{"type":"ContentResponse",
        "metadata":{"name":"Top stories","allowAdvertising":true,"lastUpdated":1700000000000},
        "trackers":[{"type":"ati","payload":{"page":"index"}}],
        "extras":[{"type":"SwipeContentList","extrasId":"g1","items":[
            {"swipeItemId":"a","link":${link("/a", """{"type":"SINGLE_RENDERER","canShare":false}""")}},
            {"swipeItemId":"b","link":${link("/b", """{"type":"SINGLE_RENDERER","canShare":false}""")}}]}],
        "items":[
          {"type":"StoryPromo","style":"LARGE_PROMO_CARD","languageCode":"en-gb","text":"Storm hits coast",
           "link":${link("/storm", """{"type":"SINGLE_RENDERER","canShare":true}""")},"updated":1700000000000,
           "badges":[{"type":"LIVE","text":"LIVE","brand":"NEWS"}]},
          {"type":"Headline","text":"Storm","firstPublished":1700000000000},
          {"type":"Quiz","question":"?"},
          {"type":"textContainer","containerType":"crosshead",
           "text":{"text":"Hello world","spans":[{"type":"emphasis","attribute":"bold","startIndex":0,"length":5}]}},
          {"type":"StoryPromo","style":"TEXT_PROMO_CARD","languageCode":"en-gb","text":"Swipe",
           "link":${link("/b", """{"type":"SWIPE_CONTENT","extrasId":"g1","swipeItemId":"b"}""")}},
          {"type":"StoryPromo","style":"TEXT_PROMO_CARD","languageCode":"en-gb","text":"Lost",
           "link":${link("/c", """{"type":"SWIPE_CONTENT","extrasId":"none","swipeItemId":"c"}""")}}
        ]}}"""

    /**
     * Port 0 lets the system pick a free port, read back through server.address.port in fetch();
     * JUnit builds a new test instance, and so a new server, for each test.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/abl") { exchange ->
            val body = sample.toByteArray()
            // The declared length equals the body size, so the client reads exactly the sample.
            exchange.sendResponseHeaders(200, body.size.toLong())
            // Closing the response body completes the exchange.
            exchange.responseBody.use { it.write(body) }
        }
        start()
    }

    @After
    fun stop() = server.stop(0)

    private fun fetch(): StandardResponseModel {
        // The caller supplies the Json; an item of a type the app does not know reads as UnrecognisedContentItem.
        val json = Json {
            ignoreUnknownKeys = true
            serializersModule = SerializersModule {
                // An item whose type no ContentItem serializer knows, such as Quiz, reads as
                // UnrecognisedContentItem instead of failing the whole page.
                polymorphic(ContentItem::class) { defaultDeserializer { UnrecognisedContentItem.serializer() } }
            }
        }
        val provider = FablRetrofitNetworkApiProvider(json, OkHttpClient())
        // The test expects body() to be the StandardResponseModel itself, though the JSON wraps it
        // in data, so this API is relied on to unwrap that envelope.
        val api = provider.createModuleNetworkApiOnFabl<AblApi, StandardResponseModel>()
        // body()!! throws if the response has no body.
        return api.fetch("http://127.0.0.1:${server.address.port}/abl").execute().body()!!
    }

    @Test
    fun fetchedPageMapsToBusinessItemsDroppingWhatCannotBeMapped() {
        val response = StandardResponseMapperImpl().map(fetch()) as ContentResponse

        // the unknown item and the promo whose swipe group is missing are dropped
        assertEquals(4, response.contentItems.size)
        assertEquals("Top stories", response.metadata.name)
        assertEquals(1700000000000, response.metadata.lastUpdated.toEpochMilliseconds())

        val promo = response.contentItems[0] as StoryPromo
        assertEquals("/storm", promo.link.url)
        // canShare true from the storm link's presentation becomes
        // SingleRendererPresentation(true).
        assertEquals(SingleRendererPresentation(true), promo.link.presentation)
        assertEquals(listOf("ati"), promo.link.trackers.map { it.type }) // null tracker dropped
        // The LIVE badge maps to Badge.LiveBadge holding only its text.
        assertEquals(listOf(Badge.LiveBadge("LIVE")), promo.badges)
        assertEquals(1700000000000, promo.updatedInstant?.toEpochMilliseconds())

        assertEquals(1700000000000, (response.contentItems[1] as Headline).firstPublishedInstant?.toEpochMilliseconds())

        // With Quiz dropped, the text container moves from fifth place in the JSON to index 2;
        // containerType crosshead maps to CROSSHEAD.
        val text = response.contentItems[2] as TextContainer
        assertEquals(TextContainer.ContainerType.CROSSHEAD, text.type)
        // Bold emphasis at start 0 with length 5 covers Hello and maps field for field.
        assertEquals(listOf(Span.EmphasisSpan(Span.Attribute.BOLD, 0, 5)), text.text.spans)

        val swipe = (response.contentItems[3] as StoryPromo).link.presentation as SwipePresentation
        assertEquals("g1", swipe.groupId)
        // The promo names item b, the second entry of group g1, so the initial index is 1, and
        // allUrls lists the group's destinations in order.
        assertEquals(1, swipe.initialItemIndex)
        assertEquals(listOf("/a", "/b"), swipe.allUrls)
    }

    @Test
    fun strictMappingRejectsAPageWithUnrecognisedItems() {
        // With failOnUnrecognisedItems set, the Quiz item makes mapping throw MappingException;
        // runCatching captures it.
        val failed = runCatching { StandardResponseMapperImpl().map(fetch(), failOnUnrecognisedItems = true) }
        assertTrue(failed.exceptionOrNull() is MappingException)
    }

    @Test
    fun spansThatCannotBeKeptBecomePlainOverTheWholeText() {
        val mapper = MappingContext(false).textMapper()
        // Start 0 with length 11 spans all of Hello world, the fallback when no span can be kept.
        val plain = Span.EmphasisSpan(Span.Attribute.PLAIN, 0, 11)
        assertEquals(listOf(plain), mapper.map(Text("Hello world", emptyList())).spans)
        // An underline emphasis is not kept; instead of a span at 6 of length 5, the whole text
        // becomes plain.
        assertEquals(listOf(plain), mapper.map(Text("Hello world", listOf(EmphasisSpan("underline", 6, 5)))).spans)
        // a link with no usable destination cannot be mapped
        assertEquals(listOf(plain), mapper.map(Text("Hello world", listOf(LinkSpan(Link(), 0, 5)))).spans)
    }
}
