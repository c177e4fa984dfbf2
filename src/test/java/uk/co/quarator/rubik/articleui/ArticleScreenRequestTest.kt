/*
 * Loads a real article from the stub ContentServer through ContentUseCases and feeds two of its
 * links to the article screen request mapper. A picture click must map to a Gallery screen on that
 * picture's first destination, with the article as origin. A related-topic click must map to an
 * Index screen whose title is the one passed to map().
 */
package uk.co.quarator.rubik.articleui

import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.ContentServer
import uk.co.quarator.rubik.articleui.di.ArticleUIModule
import uk.co.quarator.rubik.legacybridgeinteractor.ContentUseCases
import uk.co.quarator.rubik.plugin.cell.ItemClickIntent
import uk.co.quarator.rubik.uiaction.Action
import uk.co.quarator.rubik.uiaction.Screen
import uk.co.quarator.rubik.usecases.model.Image
import uk.co.quarator.rubik.usecases.model.RelatedTopic
import uk.co.quarator.rubik.usecases.model.Request

/**
 * Rules of what a click in an article opens (the article screen's request mapper): a picture opens
 * the article's gallery on that picture, a related topic opens as an index; the article is the
 * origin.
 */
@RunWith(RobolectricTestRunner::class)
class ArticleScreenRequestTest {
    /**
     * A fresh server is started for each test instance and closed after the test.
     */
    private val server = ContentServer.start()

    @After
    fun tearDown() = server.close()

    @Test
    fun clicksOpenTheGalleryOrTheTopicIndex() {
        // blockingFirst() waits for the first emission, so the items are fully fetched before any
        // mapping.
        val items = ContentUseCases(ApplicationProvider.getApplicationContext(), server).articleContent()
            .fetchContentItems(Request("/cps/news/world-1001")).blockingFirst().items
        val mapper = ArticleUIModule.provideScreenRequestMapper()
        // single() requires the article to hold exactly one image.
        val picture = items.filterIsInstance<Image>().single().link!!

        // The arguments after the intent are the current article id, an empty list and a title.
        val gallery = mapper.map(ItemClickIntent(Action.IMAGE, picture), "/cps/news/world-1001", emptyList(), "Harbour")
        assertEquals(Screen.Gallery("/cps/news/world-1001", picture.destinations.first().id), gallery.screen)
        assertEquals("/cps/news/world-1001", (gallery.origin as Screen.Article).id)

        val topic = items.filterIsInstance<RelatedTopic>().first().link!!
        val index = mapper.map(ItemClickIntent(Action.TOPIC, topic), "/cps/news/world-1001", emptyList(), "Harbour Town")
        assertEquals(topic.destinations.first().id, (index.screen as Screen.Index).id)
        // The title handed to map() becomes the index screen's title.
        assertEquals("Harbour Town", (index.screen as Screen.Index).title)
    }
}
