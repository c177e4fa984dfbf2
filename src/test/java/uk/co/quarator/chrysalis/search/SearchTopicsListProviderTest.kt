/*
 * Builds SearchTopicsListProviderImpl over a fake data service that returns a fixed result, using
 * the real TopicsDataMapperImpl, and checks what getColdStateTopics returns. A section of two
 * topics followed by a single topic maps in order to a SearchTopicSection and then a
 * SearchTopicItem, with link urls and trackers carried over. An item the mapper does not know
 * fails the whole list with an IOException. Called directly with a String, the mapper returns
 * UnknownDataMappingException.
 */
package uk.co.quarator.chrysalis.search

import java.io.IOException
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import uk.co.quarator.chrysalis.search.data.TopicsDataMapperImpl
import uk.co.quarator.chrysalis.search.dataservices.TopicsDataService
import uk.co.quarator.chrysalis.search.domain.SearchTopicsListProviderImpl
import uk.co.quarator.chrysalis.search.model.SearchTopicItem
import uk.co.quarator.chrysalis.search.model.SearchTopicSection
import uk.co.quarator.chrysalis.search.network.UnknownDataMappingException
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.responses.ColdStateResponseData
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.responses.TopicContainerData
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.responses.TopicSectionData
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.responses.UnrecognisedMenuItemData
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.Destination
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.Link
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.Topic
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.Tracker
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.presentation.SingleRendererPresentation

/** Job: the search screen's cold-state topic list (fetched, then mapped to sections and topics). */
@RunWith(RobolectricTestRunner::class)
class SearchTopicsListProviderTest {

    /**
     * Wraps a topic whose link has one destination; for example, topic("Climate") points at
     * "/topics/Climate", which is the url checked below.
     */
    private fun topic(name: String) = TopicContainerData(
        Topic(name, "id-$name", Link(listOf(Destination(Destination.SourceFormat.ABL, "/topics/$name", "/topics/$name", SingleRendererPresentation(false))))),
    )

    /**
     * Builds the provider with a data service that ignores the url it is given and returns
     * fetched.
     */
    private fun provider(fetched: Result<ColdStateResponseData>) = SearchTopicsListProviderImpl(
        object : TopicsDataService<ColdStateResponseData> {
            override suspend fun getData(url: String) = fetched
            // Throws if it is called; only getData is expected to run here.
            override suspend fun getDummyData(data: String) = error("not used")
        },
        TopicsDataMapperImpl(),
        "http://127.0.0.1/topics",
        RuntimeEnvironment.getApplication(),
    )

    @Test
    fun coldStateTopicsAreMappedToSectionsAndTopicsInOrder() = runBlocking {
        val data = ColdStateResponseData(
            listOf(TopicSectionData("s1", "Popular", listOf(topic("Climate"), topic("Football"))), topic("Science")),
            listOf(Tracker("ati", mapOf("page" to "search"))),
        )

        // getOrThrow rethrows a failure, so a mapping error fails this test right here.
        val response = provider(Result.success(data)).getColdStateTopics().getOrThrow()

        // Items keep the response's order: index 0 is the section and index 1 is the single topic.
        val section = response.items[0] as SearchTopicSection
        assertEquals("Popular", section.title)
        assertEquals(listOf("Climate", "Football"), section.topicList.map { it.title })
        assertEquals("/topics/Climate", section.topicList[0].link.url)
        assertEquals("Science", (response.items[1] as SearchTopicItem).title)
        // The response's trackers are carried over; the !! fails the test if none come through.
        assertEquals("ati", response.trackers!!.single().type)
    }

    @Test
    fun failuresComeBackAsFailedResults() = runBlocking {
        // a fetch failure passes through unchanged
        val offline = IOException("offline")
        // assertSame checks identity, so the provider must hand back the very exception the
        // service returned, not a wrapper.
        assertSame(offline, provider(Result.failure(offline)).getColdStateTopics().exceptionOrNull())

        // an item the mapper does not know fails the whole list
        val unknown = ColdStateResponseData(listOf(topic("Climate"), UnrecognisedMenuItemData))
        // The list fails as a whole, with an IOException; the known topic before the unknown item
        // is not returned.
        assert(provider(Result.success(unknown)).getColdStateTopics().exceptionOrNull() is IOException)

        // a response of another type is not mapped
        assertSame(UnknownDataMappingException, TopicsDataMapperImpl().mapDataResponseToDisplayItems("text").exceptionOrNull())
    }
}
