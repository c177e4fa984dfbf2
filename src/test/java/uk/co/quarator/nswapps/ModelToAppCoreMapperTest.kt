/*
 * Drives ModelToAppCoreMapper from business items to renderer models with a real
 * MediaPlayerFactory, under Robolectric for the Context, views and string resources. The factory's
 * statistics providers do nothing: the AV one is a reflection proxy and the user interaction one
 * an empty lambda. One mapper per test instance is shared by its methods. The first test maps a
 * promo and a clip and loads the clip's player into a view. The second pulls FollowData out of a
 * mapped topic header and feeds it, with the mapped page, to TopicHeaderManager over an in-memory
 * FollowsManager. The third maps an AppError to screen content.
 */
package uk.co.quarator.nswapps

import android.content.Context
import android.widget.FrameLayout
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uk.co.quarator.android.error.data.AppError
import uk.co.quarator.android.media.player.MediaPlayerFactory
import uk.co.quarator.appcore.renderer.component.error.datatypes.ErrorData
import uk.co.quarator.appcore.renderer.component.media.image.datatypes.MediaData
import uk.co.quarator.appcore.renderer.component.promo.datatypes.PromoData
import uk.co.quarator.appcore.renderer.integrations.ScreenContentType
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.Media
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.MediaSource
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.StoryPromo
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.Image
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.ImageSizingMethod
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.Link
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.presentation.NoPresentation
import uk.co.quarator.nswapps.presmapping.appcore.ModelToAppCoreMapper
import uk.co.quarator.nswapps.presmapping.appcore.RendererClient
import uk.co.quarator.rubik.mediaplayer.AVStatisticsProviderFactory
import uk.co.quarator.rubik.mediaplayer.SmpAgentConfig
import uk.co.quarator.smpan.media.model.MediaMetadata
import uk.co.quarator.smpan.stats.av.AVStatisticsProvider
import uk.co.quarator.smpan.stats.ui.UserInteractionStatisticsProvider
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import uk.co.quarator.appcore.renderer.component.topic.header.datatypes.TopicHeaderData
import uk.co.quarator.appcore.renderer.shared.datatypes.FollowButtonState
import uk.co.quarator.chrysalis.core.util.TextResourceResolver
import uk.co.quarator.chrysalis.index.common.manager.TopicHeaderManager
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.TopicHeader
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.FollowButton
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.FollowData
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.Text
import uk.co.quarator.uas.filters.UASFilter
import uk.co.quarator.uas.follows.FollowsManager
import uk.co.quarator.uas.follows.UASFollow
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.FollowButtonState as AblFollowButtonState
import kotlin.time.Duration.Companion.seconds

/** Job: a page's business items map through ModelToAppCoreMapper to renderer models (clips get an SMP player, a topic header's follow button is followed through TopicHeaderManager); a failed page maps to the error model. */
@RunWith(RobolectricTestRunner::class)
class ModelToAppCoreMapperTest {
    /**
     * Robolectric application context, used for the mapper, the player factory, the FrameLayout
     * and string lookup.
     */
    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * Every AVStatisticsProvider it makes is a java.lang.reflect.Proxy whose handler ignores the
     * method and arguments and returns null, so calls made for statistics have no effect.
     */
    private val noStatistics = object : AVStatisticsProviderFactory {
        override fun newInstance(vpid: String, episodeId: String?, mediaName: String?, mediaType: MediaMetadata.MediaType,
                                 mediaAvType: MediaMetadata.MediaAvType, nationsProducer: String?) =
            Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AVStatisticsProvider::class.java)) { _, _, _ -> null } as AVStatisticsProvider
    }
    /**
     * The player factory gets an agent config, the statistics factory above and a user interaction
     * provider that ignores both its arguments. The mapper's third argument is null here.
     */
    private val mapper = ModelToAppCoreMapper(
        context,
        MediaPlayerFactory(context, SmpAgentConfig("test", "1.0"), noStatistics, UserInteractionStatisticsProvider { _, _ -> }),
        null,
    )

    @Test
    fun pageItemsMapToRendererModelsAndClipsPlayInTheirContainer() {
        // Only one width, 240, is allowed for this image.
        val image = Image(Image.Source("https://127.0.0.1/img/{width}/a.jpg", ImageSizingMethod.SpecificWidths("{width}", listOf(240)), 1.5f), altText = "A")
        val link = Link("https://127.0.0.1/news/1", "1", NoPresentation)
        // The promo and the clip are checked by position below, so the mapper is expected to give
        // one model per item, in the same order.
        val items = listOf(
            StoryPromo(StoryPromo.Style.LARGE_PROMO_CARD, "en", "Cup final", link, null, null, null, null, image, null),
            Media(MediaSource("p01", MediaSource.Type.VIDEO, false, true, 90.seconds, 1.78f, null), image, null),
        )

        // Both items map in one call against the NEWS renderer client.
        val models = mapper.map(businessItems = items, baseRenderer = RendererClient.NEWS)

        assertEquals("Cup final", (models[0] as PromoData).title)
        // The clip's model must be playable and must carry the player made by the factory.
        val player = ((models[1] as MediaData).media as MediaData.Media.Playable).mediaPlayer
        val container = FrameLayout(context)
        // Loading into a fresh FrameLayout with an empty stop callback must add at least one child
        // view.
        player.load(container) {}
        assertTrue(container.childCount > 0)
        // The player is unloaded after the check, pairing the earlier load.
        player.unload()
    }

    @Test
    fun followingATopicFromItsMappedHeaderTurnsItsButtonToFollowing() = runBlocking {
        // A header titled "Football" whose follow button has resource id "topic-1" and starts in
        // the Follow state.
        val header = TopicHeader(Text("Football", emptyList()), null, null, FollowButton("topic-1", AblFollowButtonState.Follow, emptyList()), null)
        val page = mapper.map(listOf(header), RendererClient.NEWS)
        // The follow button's link carries exactly one payload, whose data is the FollowData the
        // manager needs.
        val followData = (page.single() as TopicHeaderData).followButtonData!!.followLink.payload.single().data as FollowData
        // The mapped FollowData combines the button's id, the header's text as the name, the
        // "follow" action and the button's empty list.
        assertEquals(FollowData("topic-1", "Football", "follow", emptyList()), followData)
        // Records every follow passed to addFollow so that the request can be checked.
        val follows = mutableListOf<UASFollow>()
        val manager = TopicHeaderManager(
            object : FollowsManager {
                // addFollow records the follow and succeeds with it; the other methods succeed
                // with no side effect.
                override suspend fun addFollow(follow: UASFollow) = Result.success(follow).also { follows += follow }
                override suspend fun addFollows(follows: List<UASFollow>) = Result.success(follows)
                override suspend fun fetchFollows() = Result.success(emptyList<UASFollow>())
                override suspend fun fetchFollows(filters: List<UASFilter>) = Result.success(emptyList<UASFollow>())
                override suspend fun removeFollow(follow: UASFollow) = Result.success(follow)
            },
            object : TextResourceResolver {
                // Strings are resolved from the app's resources through the Context, so the
                // "Following" label is the real resource text.
                override fun resolve(resId: Int, vararg formatArgs: Any) = context.getString(resId, *formatArgs)
            },
        )

        // getOrThrow turns a failed result into a test failure. The page had one item, so one
        // updated header is expected.
        val updated = manager.attemptToFollowTopicAndThenMapToUiState(followData, page).getOrThrow().single() as TopicHeaderData

        // Exactly one follow was added, for the resource id taken from the FollowData.
        assertEquals("topic-1", follows.single().resourceId)
        // After a successful follow, the button state is Following with its label text.
        assertEquals("Following", (updated.followButtonData!!.followButtonState as FollowButtonState.Following).text)
    }

    @Test
    fun failedPageMapsToTheErrorModel() {
        // A generic error still yields Loaded content, holding a single ErrorData whose message
        // comes from resources.
        val content = mapper.mapErrorToScreenContentType(AppError.GENERIC) as ScreenContentType.Loaded
        assertEquals("Something went wrong. Please try again later.", (content.items.single() as ErrorData).message)
    }
}
