/*
 * Checks DailyBriefingViewModel by giving it a fetch use case that returns a chosen Observable.
 * Its io dispatcher is Unconfined, so fetchData runs inline and state.value can be read straight
 * after. page() wraps items in a content response whose metadata timestamp becomes lastUpdated.
 * Only StoryCover items become stories. A never-emitting source leaves Loading. An empty page, a
 * resolver response or a failed fetch each give an Error with its own message.
 */
package uk.co.quarator.chrysalis.dailybriefing

import io.reactivex.Observable
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uk.co.quarator.chrysalis.ablinteractor.FetchRubikContentUseCase
import uk.co.quarator.chrysalis.dailybriefing.model.LoadState
import uk.co.quarator.chrysalis.dailybriefing.ui.DailyBriefingViewModel_Factory
import uk.co.quarator.nswapps.corearch.DispatcherProvider
import uk.co.quarator.nswapps.rubikcontent.dailybriefing.StoryCover
import uk.co.quarator.nswapps.schema2rubik.ContentResponseRubik
import uk.co.quarator.nswapps.schema2rubik.ResolverResponseRubik
import uk.co.quarator.nswapps.schema2rubik.RubikBaseResponse
import uk.co.quarator.nswapps.telemetry.model.MonitoringContext
import uk.co.quarator.rubik.content.Image
import uk.co.quarator.rubik.content.link.Destination
import uk.co.quarator.rubik.content.link.Link
import uk.co.quarator.rubik.content.link.Tracker
import uk.co.quarator.rubik.content.presentation.SingleRendererPresentation
import uk.co.quarator.rubik.content.sizing.NoWidthMethod

/** Job: the daily briefing fetches its page and shows its stories (with the page's last update), or why it can't. */
@RunWith(RobolectricTestRunner::class)
class DailyBriefingViewModelTest {
    private val article = Link(Destination("/content/cps/news/world-1001", SingleRendererPresentation(true)), listOf(Tracker("ati", mapOf("x1" to "1"))))
    private val story = StoryCover(Image(Image.Source("https://img.test/1.jpg", NoWidthMethod, null), null, Image.Metadata("A river", null, null)), "Headline", "Summary", article)

    /**
     * The stub ignores the URL and flags it is given and always returns the chosen response.
     */
    private fun briefing(response: Observable<RubikBaseResponse>) = DailyBriefingViewModel_Factory.newInstance(
        object : FetchRubikContentUseCase {
            override fun fetchContentItems(url: String, failOnUnrecognisedOrInvalidItems: Boolean, monitoringContext: MonitoringContext) = response
        },
        object : DispatcherProvider() {
            // Unconfined runs the coroutine on the calling thread until it first suspends, so
            // state is set before it is read.
            override fun io() = Dispatchers.Unconfined
        },
    ).apply { fetchData("/content/dailybriefing") }.state.value

    private fun page(vararg items: uk.co.quarator.rubik.content.Content) =
        Observable.just<RubikBaseResponse>(ContentResponseRubik(items.toList(), ContentResponseRubik.Metadata("Briefing", false, 1_700_000_000_000L, null), emptyList(), null))

    @Test
    fun storiesAreShownWithThePagesLastUpdate() {
        // The plain Image item is skipped, leaving one story. The cast throws if the state is not
        // Fetched.
        val fetched = briefing(page(story, Image(Image.Source("https://img.test/2.jpg", NoWidthMethod, null), null, null))) as LoadState.Fetched
        assertEquals(1_700_000_000_000L, fetched.lastUpdated)
        val shown = fetched.stories.single()
        // The title comes from the story, the URL from the image source, and the description from
        // the image metadata's first value.
        assertEquals(listOf("Headline", "https://img.test/1.jpg", "A river"), listOf(shown.title, shown.imageUrl, shown.imageDescription))
        assertEquals("/content/cps/news/world-1001", shown.articleLink.url)
        assertEquals(mapOf("x1" to "1"), shown.trackers.single().payloads)
    }

    @Test
    fun loadingUntilThePageComesThenNoStoriesAResolvedLinkOrAFailedFetchIsAnError() {
        // Observable.never emits nothing, so the state stays Loading.
        assertEquals(LoadState.Loading, briefing(Observable.never()))
        assertEquals(LoadState.Error("StoryCover data was empty"), briefing(page()))
        // A resolver response gives an error whose message is the resolved destination's URL.
        assertEquals(LoadState.Error("/elsewhere"), briefing(Observable.just(ResolverResponseRubik(article.copy(destination = Destination("/elsewhere", SingleRendererPresentation(false)))))))
        // The message is "StoryCover fetch error " followed by the exception's message.
        assertEquals(LoadState.Error("StoryCover fetch error offline"), briefing(Observable.error(IOException("offline"))))
    }
}
