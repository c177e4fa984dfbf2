/*
 * Opens the single-article, multi-article and full-screen gallery activities under Robolectric
 * with InjectingApp. Every fragment or activity that injects itself through the app reaches
 * inject(), which builds its dependencies by hand from the generated module factories and members
 * injectors. All content comes from a ContentServer started before each test. The tests wait for
 * the content list to fill and then check what is shown: visible text, the selected pager page,
 * adapter items, the gallery position and counter. The article stats stub records each viewed
 * article id into viewedArticles.
 */
package uk.co.quarator.rubik.articleui

import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager.widget.ViewPager
import dagger.android.AndroidInjector
import javax.inject.Provider
import io.reactivex.Observable
import uk.co.quarator.rubik.NoAvStatistics
import uk.co.quarator.rubik.baseui.adapters.ContentDataAdapter
import uk.co.quarator.rubik.baseui.plugin.ContentCellPlugins
import uk.co.quarator.rubik.mediaplayer.SMPMediaPlayer
import uk.co.quarator.rubik.mediaplayer.SMPMediaSelectorConfigurationProvider
import uk.co.quarator.rubik.mediaplayer.SMPPlayRequestCreator
import uk.co.quarator.rubik.plugin.cell.headline.presentation.HeadlineCellViewModel
import uk.co.quarator.rubik.plugin.cell.media.MediaCellPlugin
import uk.co.quarator.rubik.plugin.cell.media.model.MediaCellViewModel
import uk.co.quarator.rubik.usecases.model.Media
import uk.co.quarator.smpan.MediaSelectorBaseUrl
import uk.co.quarator.smpan.SecureMediaSelectorBaseUrl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.server.ContentServer
import uk.co.quarator.rubik.InjectingApp
import uk.co.quarator.rubik.articleui.adapters.ArticleGalleryAdapter
import uk.co.quarator.rubik.articleui.di.ArticleUIModule_ProvideArticleCellPluginsFactory
import uk.co.quarator.rubik.articleui.di.ArticleUIModule_ProvideDiffableImageLoaderFactory
import uk.co.quarator.rubik.articleui.di.ArticleUIModule_ProvideScreenMapperFactory
import uk.co.quarator.rubik.articleui.util.ArticleStatsInterface
import uk.co.quarator.rubik.articleui.viewmodel.GalleryViewModel
import uk.co.quarator.rubik.baseui.ContentFragment_MembersInjector
import uk.co.quarator.rubik.baseui.ContentItemCellSpecMapper
import uk.co.quarator.rubik.baseui.mapper.ContentItemDataMapper
import uk.co.quarator.rubik.baseui.plugin.menu.ArticleMenuPlugins
import uk.co.quarator.rubik.baseui.viewmodel.ContentViewModel
import uk.co.quarator.rubik.di.ViewModelFactory
import uk.co.quarator.rubik.legacybridgeinteractor.ContentUseCases
import uk.co.quarator.rubik.medianotification.AlbumArtNotificationController
import uk.co.quarator.rubik.medianotification.AlbumArtNotificationFramework
import uk.co.quarator.rubik.medianotification.AlbumArtNotificationSystem
import uk.co.quarator.rubik.medianotification.AudioNotificationObserver
import uk.co.quarator.rubik.medianotification.di.MediaNotificationModule_ProvideBroadcastFactory
import uk.co.quarator.rubik.medianotification.di.MediaNotificationModule_ProvideBroadcastObserverFactory
import uk.co.quarator.rubik.medianotification.di.MediaNotificationModule_ProvideInteractionObserverFactory
import uk.co.quarator.rubik.mediaplayer.MediaPlayerOption
import uk.co.quarator.rubik.mediaplayer.SMPViewModel
import uk.co.quarator.rubik.mediaplayer.SmpAgentConfig
import uk.co.quarator.rubik.mediaplayer.di.MediaPlayerModule_ProvidesSMPFactory
import uk.co.quarator.rubik.plugin.CellPlugin
import uk.co.quarator.rubik.plugin.cell.headline.HeadlineCellPlugin
import uk.co.quarator.rubik.plugin.cell.image.ImageCellPlugin
import uk.co.quarator.rubik.plugin.cell.image.model.ImageCellViewModel
import uk.co.quarator.rubik.plugin.cell.markup.MarkupCellPlugin
import uk.co.quarator.rubik.plugin.util.ImageTransformer
import uk.co.quarator.rubik.uiaction.ScreenLauncherContract
import uk.co.quarator.rubik.usecases.model.ContentItem
import uk.co.quarator.rubik.usecases.model.Headline
import uk.co.quarator.rubik.usecases.model.Image
import uk.co.quarator.rubik.usecases.model.Markup
import uk.co.quarator.rubik.usecases.model.Request
import uk.co.quarator.rubik.usecases.model.RequestOptions

/**
 * Jobs: the article screens as AppScreenCreator opens them (SingleItemArticleActivity,
 * MultiItemArticleActivity on the selected article, FullScreenGalleryActivity on a picture), their
 * fragments injected as the program's article and gallery subcomponents inject them, show what the
 * content server on 127.0.0.1 holds.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = InjectingApp::class)
class ArticleScreensTest {
    private val app = ApplicationProvider.getApplicationContext<InjectingApp>()
    private lateinit var server: ContentServer
    /**
     * Filled only by the stats stub given to ArticleFragment.
     */
    private val viewedArticles = mutableListOf<String>()

    @Before
    fun setUp() {
        // The server must exist before the injector is set, because each injection builds
        // ContentUseCases on it.
        server = ContentServer.start()
        // The lambda runs once per injected object, so each one gets its own ContentUseCases and
        // its own dependency graph.
        app.injector = AndroidInjector { inject(it, ContentUseCases(app, server)) }
    }

    @After
    fun tearDown() = server.close()

    /**
     * Within one call, the image loader, view model factory and cell plugins are shared by
     * everything built here. Only ArticleFragment, FullScreenGalleryFragment and
     * MultiItemArticleActivity receive members; any other target is built but left uninjected.
     */
    private fun inject(target: Any, content: ContentUseCases) {
        val imageLoader = ArticleUIModule_ProvideDiffableImageLoaderFactory.provideDiffableImageLoader(app)
        val articles = content.articleContent()
        // The player and its notification chain as DaggerComponentApplicationInjector builds them.
        val smp = MediaPlayerModule_ProvidesSMPFactory.providesSMP(app, SmpAgentConfig("news", "5.13.0"), { _, _ -> }, emptySet())
        // The broadcast observer wraps an interaction observer over the same player instance that
        // the notification controller and SMPViewModel use.
        val broadcast = MediaNotificationModule_ProvideBroadcastObserverFactory.provideBroadcastObserver(
            MediaNotificationModule_ProvideInteractionObserverFactory.provideInteractionObserver(smp))
        val notifications = AlbumArtNotificationController(smp, AudioNotificationObserver(AlbumArtNotificationSystem(
            AlbumArtNotificationFramework(app), MediaNotificationModule_ProvideBroadcastFactory.provideBroadcast(app), broadcast)))
        // lateinit because the view model providers below capture cellPlugins before it is
        // assigned. They only read it when get() runs, which happens after the assignment below.
        lateinit var cellPlugins: ContentCellPlugins
        // Each Provider builds a new view model when asked, so the factory returns a fresh
        // instance per request.
        val viewModels = ViewModelFactory(mapOf<Class<out ViewModel>, Provider<ViewModel>>(
            ContentViewModel::class.java to Provider { ContentViewModel(articles, ContentItemDataMapper(cellPlugins), ContentItemCellSpecMapper(cellPlugins)) },
            SMPViewModel::class.java to Provider { SMPViewModel(app, smp, notifications, MediaPlayerOption(false)) },
            GalleryViewModel::class.java to Provider { GalleryViewModel(articles, ContentItemDataMapper(cellPlugins)) }))
        // Media selection is aimed at the stub server, so playing media never leaves 127.0.0.1.
        val selector = server.baseUrl() + "/mediaselector/6/select"
        // The player is given the same viewModels factory as the screens.
        val player = SMPMediaPlayer(SMPPlayRequestCreator(SmpAgentConfig("news", "5.13.0"), NoAvStatistics, MediaPlayerOption(false), app,
            SMPMediaSelectorConfigurationProvider(Observable.just(MediaSelectorBaseUrl(selector)), Observable.just(SecureMediaSelectorBaseUrl(selector)),
                SmpAgentConfig("news", "5.13.0")), ImageTransformer(app)), viewModels)
        // Only these four content item classes have cell plugins. Items of any other class get no
        // plugin from this map.
        val plugins = mapOf<Class<out ContentItem>, Provider<CellPlugin>>(
            Headline::class.java to Provider { HeadlineCellPlugin(imageLoader) },
            Markup::class.java to Provider { MarkupCellPlugin() },
            Image::class.java to Provider { ImageCellPlugin(imageLoader, ImageTransformer(app)) },
            Media::class.java to Provider { MediaCellPlugin(ImageTransformer(app), player) })
        // The same plugin map is passed for both of the factory's map arguments.
        cellPlugins = ArticleUIModule_ProvideArticleCellPluginsFactory.provideArticleCellPlugins(plugins, plugins)
        // Launches do nothing, so a click in a screen opens nothing during a test.
        val launcher = object : ScreenLauncherContract.Launcher {
            override fun launch(context: Context, request: ScreenLauncherContract.Request) {}
        }
        when (target) {
            is ArticleFragment -> {
                // An ArticleFragment gets the ContentFragment members first, then its own stats
                // and menu members.
                ContentFragment_MembersInjector.injectCellPlugins(target, cellPlugins)
                ContentFragment_MembersInjector.injectLauncher(target, launcher)
                ContentFragment_MembersInjector.injectImageLoader(target, imageLoader)
                ContentFragment_MembersInjector.injectViewModelFactory(target, viewModels)
                ContentFragment_MembersInjector.injectScreenRequestMapper(target, ArticleUIModule_ProvideScreenMapperFactory.provideScreenMapper())
                // Progress reports are ignored, and each article event appends its asset id, which
                // singleArticleShowsHeadlineAndBody reads back.
                ArticleFragment_MembersInjector.injectStats(target, object : ArticleStatsInterface {
                    override fun onArticleProgress(progress: Int, screenHeight: Int) {}
                    override fun onArticleEvent(assetId: String) { viewedArticles += assetId }
                })
                ArticleFragment_MembersInjector.injectMenuPlugins(target, ArticleMenuPlugins(emptyMap()))
            }
            is FullScreenGalleryFragment -> {
                FullScreenGalleryFragment_MembersInjector.injectViewModelFactory(target, viewModels)
                FullScreenGalleryFragment_MembersInjector.injectImageLoader(target, imageLoader)
            }
            is MultiItemArticleActivity -> MultiItemArticleActivity_MembersInjector.injectLauncher(target, launcher)
        }
    }

    @Test
    fun singleArticleShowsHeadlineAndBody() {
        // setup() drives the activity through create, start and resume, which triggers the
        // injection in inject().
        val activity = Robolectric.buildActivity(SingleItemArticleActivity::class.java,
            SingleItemArticleActivity.createIntent(app, "/cps/news/world-1001")).setup().get()
        // The whole window's text is collected depth-first once the list has items, so the
        // headline comes first.
        val text = activity.awaitList(activity.window.decorView).allText()
        assertEquals("Harbour Town opens its new sea wall", text.first())
        assertTrue(text.contains("Harbour Town has opened the sea wall that took three years to build."))
        // Opening the article must report exactly one article event, for this id.
        assertEquals(listOf("/cps/news/world-1001"), viewedArticles)
    }

    @Test
    fun multiArticleOpensOnTheSelectedArticle() {
        // The selected article is ids[1], so the pager should open on index 1.
        val ids = arrayListOf("/cps/news/world-1001", "/cps/news/technology-1002")
        val activity = Robolectric.buildActivity(MultiItemArticleActivity::class.java,
            MultiItemArticleActivity.createIntent(app, ids[1], ids, "World")).setup().get()
        val pager = activity.findViewById<ViewPager>(R.id.multiArticlePager)
        assertEquals(1, pager.currentItem)
        // single() finds the page whose contentId is the selected article and fails if there is
        // none or more than one.
        val page = activity.supportFragmentManager.fragments.filterIsInstance<ArticleFragment>().single { it.contentId == ids[1] }
        // The article leads with its video; the screen keeps the headline on top of it.
        val items = (activity.awaitList(page.requireView()).adapter as ContentDataAdapter).items
        assertEquals("Robot lawn mower learns to avoid hedgehogs", (items[0] as HeadlineCellViewModel).title)
        assertTrue(items[1] is MediaCellViewModel)
    }

    @Test
    fun multiArticleIntentTakesAReadOnlyList() {
        val ids = listOf("/cps/news/world-1001", "/cps/news/technology-1002")
        // A read-only List goes in, and the extra "linked_ids" must come out as a string array
        // list equal to it.
        assertEquals(ids, MultiItemArticleActivity.createIntent(app, ids[1], ids, "World").getStringArrayListExtra("linked_ids"))
    }

    @Test
    fun galleryOpensOnThePictureAskedFor() {
        // Fetches the gallery article's images only and keeps each picture's first destination id,
        // the same kind of id the gallery is opened with.
        val pictures = ContentUseCases(app, server).articleContent().fetchContentItems(Request("/cps/news/world-1003"), RequestOptions(fetchImagesOnly = true))
            .blockingFirst().items.filterIsInstance<Image>().map { it.link!!.destinations.first().id }
        val activity = Robolectric.buildActivity(FullScreenGalleryActivity::class.java,
            FullScreenGalleryActivity.createIntent(app, "/cps/news/world-1003", pictures[1])).setup().get()
        val list = activity.awaitList(activity.window.decorView)
        // Read after awaitList has laid the list out, so the first visible position reflects the
        // requested picture.
        val shown = (list.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
        assertEquals(1, shown)
        assertEquals("A yacht rounding a buoy", ((list.adapter as ArticleGalleryAdapter).items[shown] as ImageCellViewModel<*>).altText)
        // Index 1 of three pictures shows as "2 of 3".
        assertEquals("2 of 3", activity.findViewById<TextView>(R.id.titleTxt).text.toString())
    }

    /** Waits for the content list in [root] to fill, then lays it out on a phone's screen. */
    private fun AppCompatActivity.awaitList(root: View): RecyclerView {
        // The wait gives up after 10 seconds. The layout below still runs, and the test's
        // assertions then fail.
        val deadline = System.currentTimeMillis() + 10_000
        // The list is looked up on every pass because it may not exist yet when the wait begins.
        fun list() = root.findViewById<RecyclerView>(R.id.articleItemList)
        // The loop runs while the list is missing or empty. Idling the main looper runs posted
        // work, and the sleep gives the background fetch time to finish.
        while ((list()?.adapter?.itemCount ?: 0) == 0 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // Measuring and laying out at exactly 1080 by 1920 makes the RecyclerView bind its visible
        // rows. The idle that follows runs any work posted by the layout.
        window.decorView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        window.decorView.layout(0, 0, 1080, 1920)
        shadowOf(Looper.getMainLooper()).idle()
        return list()
    }

    /**
     * Walks the view tree depth-first and collects each TextView's text. Any view that is neither
     * a TextView nor a ViewGroup adds nothing.
     */
    private fun View.allText(): List<String> = when (this) {
        is TextView -> listOf(text.toString())
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).allText() }
        else -> emptyList()
    }
}
