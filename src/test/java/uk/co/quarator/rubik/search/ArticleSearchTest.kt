/*
 * Runs article search end to end against a local content server. The search endpoint comes from
 * the remote configuration held by ContentUseCases and is wrapped as a SearchConfig. The
 * interactor fetches raw JSON through Gson and maps it to story promos. The second test moves the
 * default time zone to show that publish times are parsed as UTC.
 */
package uk.co.quarator.rubik.search

import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import com.quarator.news.remoteconfiguration.model.EndPointType
import io.reactivex.Observable
import java.util.TimeZone
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.ContentServer
import uk.co.quarator.rubik.indexinteractor.model.ArticleSearchRequest
import uk.co.quarator.rubik.legacybridgeinteractor.ContentUseCases
import uk.co.quarator.rubik.search.interactor.ArticleSearchInteractor
import uk.co.quarator.rubik.search.interactor.SearchConfigUseCase
import uk.co.quarator.rubik.search.interactor.mapper.ArticleSearchResponseMapper
import uk.co.quarator.rubik.search.interactor.model.RawSearchResponse
import uk.co.quarator.rubik.search.interactor.model.SearchConfig
import uk.co.quarator.rubik.usecases.model.SingleRendererPresentation
import uk.co.quarator.rubik.usecases.model.StoryPromo

/**
 * Job: article search asks the search endpoint of the remote configuration and turns its results
 * into story promos that open the found articles.
 */
@RunWith(RobolectricTestRunner::class)
class ArticleSearchTest {
    /**
     * JUnit makes a new instance for each test, so each test starts its own server and tearDown
     * closes it.
     */
    private val server = ContentServer.start()

    @After
    fun tearDown() = server.close()

    @Test
    fun resultsBecomeStoryPromos() {
        val content = ContentUseCases(ApplicationProvider.getApplicationContext(), server)
        // The endpoint's URI and fetch options become the search config, emitted once.
        val config = object : SearchConfigUseCase {
            override fun fetchSearchConfig(): Observable<SearchConfig> =
                content.endpoint(EndPointType.SEARCH_ARTICLES).let { Observable.just(SearchConfig(it.uri, it.fetchOptions, false)) }
        }
        val search = ArticleSearchInteractor(config, content.network(Gson(), RawSearchResponse::class.java, null), ArticleSearchResponseMapper())

        // blockingFirst waits for the first response emitted by the search.
        val response = search.search(ArticleSearchRequest("sea wall", 1)).blockingFirst()

        val promo = response.storyPromoList.first()
        // The total reported by the response matches the number of promos mapped.
        assertEquals(response.storyPromoList.size, response.totalResults)
        assertEquals("Harbour Town opens its new sea wall", promo.text)
        assertEquals(StoryPromo.Style.SMALL_HORIZONTAL_PROMO_CARD, promo.style)
        // Each promo opens exactly one destination, the found article's id, shown in a single
        // renderer that allows sharing.
        val destination = promo.link.destinations.single()
        assertEquals("/cps/news/world-1001", destination.id)
        assertEquals(SingleRendererPresentation(canShare = true), destination.presentation)
    }

    // the search answers in UTC ("...Z"): a device in another zone reads the same instant
    @Test
    fun publishTimesAreReadAsUtc() {
        val zone = TimeZone.getDefault()
        // The default zone is changed for this JVM, so it is restored in finally even when an
        // assertion fails.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Tokyo"))
        try {
            val content = ContentUseCases(ApplicationProvider.getApplicationContext(), server)
            val config = object : SearchConfigUseCase {
                override fun fetchSearchConfig(): Observable<SearchConfig> =
                    content.endpoint(EndPointType.SEARCH_ARTICLES).let { Observable.just(SearchConfig(it.uri, it.fetchOptions, false)) }
            }
            val search = ArticleSearchInteractor(config, content.network(Gson(), RawSearchResponse::class.java, null), ArticleSearchResponseMapper())
            val promo = search.search(ArticleSearchRequest("sea wall", 1)).blockingFirst().storyPromoList.first()
            // Epoch milliseconds carry no zone, so parsing the "Z" timestamp in the device zone
            // would shift this value by the Tokyo offset.
            assertEquals(1797400000000L, promo.updated)
        } finally {
            TimeZone.setDefault(zone)
        }
    }
}
