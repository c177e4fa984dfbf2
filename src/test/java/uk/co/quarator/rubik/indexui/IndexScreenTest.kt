/*
 * Runs IndexActivity under Robolectric with its fragment's dependencies wired by hand and its
 * content fetched from a local ContentServer, then checks the toolbar title, the first card and
 * the launch request a card click makes. setUp starts the server and replaces the app's injector,
 * so every injection goes through inject(). inject() builds the plugins, image loader, view model
 * factory and a recording launcher through the generated module factories and members injector.
 * Content arrives asynchronously, so the tests poll the main looper with a deadline before they
 * assert. The other tests check, each on its own, the adapter's diffing, the analytics lifecycle
 * owner and the pin-to-bottom decoration.
 */
package uk.co.quarator.rubik.indexui

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.View.MeasureSpec
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import dagger.android.AndroidInjector
import javax.inject.Provider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.server.ContentServer
import uk.co.quarator.cubit.adapter.Diffable
import uk.co.quarator.cubit.decoration.PinLastItemToBottomItemDecoration
import uk.co.quarator.rubik.InjectingApp
import uk.co.quarator.rubik.baseui.ContentFragment_MembersInjector
import uk.co.quarator.rubik.baseui.ContentItemCellSpecMapper
import uk.co.quarator.rubik.baseui.adapters.ContentDataAdapter
import uk.co.quarator.rubik.baseui.mapper.ContentItemDataMapper
import uk.co.quarator.rubik.baseui.plugin.ContentCellPlugins
import uk.co.quarator.rubik.baseui.util.AnalyticsLifecycleOwner
import uk.co.quarator.rubik.baseui.viewmodel.ContentViewModel
import uk.co.quarator.rubik.baseui.viewmodel.ContentViewModel_Factory
import uk.co.quarator.rubik.di.ViewModelFactory
import uk.co.quarator.rubik.indexui.di.IndexUIModule_ProvideDiffableImageLoaderFactory
import uk.co.quarator.rubik.indexui.di.IndexUIModule_ProvideIndexCellPluginsFactory
import uk.co.quarator.rubik.indexui.di.IndexUIModule_ProvideScreenMapperFactory
import uk.co.quarator.rubik.legacybridgeinteractor.ContentUseCases
import uk.co.quarator.rubik.plugin.CellPlugin
import uk.co.quarator.rubik.plugin.ChrysalisContentCardPlugin
import uk.co.quarator.rubik.plugin.cell.copyright.CopyrightCellPlugin
import uk.co.quarator.rubik.plugin.util.ImageTransformer
import uk.co.quarator.rubik.uiaction.Action
import uk.co.quarator.rubik.uiaction.MultiArticleData
import uk.co.quarator.rubik.uiaction.Screen
import uk.co.quarator.rubik.uiaction.ScreenLauncherContract
import uk.co.quarator.rubik.usecases.model.ContentItem
import uk.co.quarator.rubik.usecases.model.Copyright
import uk.co.quarator.rubik.usecases.model.StoryPromo

/**
 * Job: the index screen (IndexActivity with its IndexFragment, injected as the program's index
 * subcomponent does) shows the index fetched from the content server, titles itself with the
 * index's name, and a click on a card asks the launcher for the article it links to.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = InjectingApp::class)
class IndexScreenTest {
    /**
     * Started afresh before each test and closed after it, so no test sees another test's server.
     */
    private lateinit var server: ContentServer
    /**
     * The fragment hands every request to the launcher, and the launcher records it here instead
     * of opening a screen; the click test expects exactly one.
     */
    private val launched = mutableListOf<ScreenLauncherContract.Request>()

    @Before
    fun setUp() {
        server = ContentServer.start()
        val app = ApplicationProvider.getApplicationContext<InjectingApp>()
        // Every injection target is cast to IndexFragment, so injecting any other type throws
        // ClassCastException. A new ContentUseCases is built for each injection and reads its
        // endpoints from the server started just above.
        app.injector = AndroidInjector { inject(it as IndexFragment, app, ContentUseCases(app, server)) }
    }

    @After
    fun tearDown() = server.close()

    /**
     * Does the work of the index subcomponent by calling the generated provider and
     * members-injector methods directly with objects built here. The fragment gets what the
     * program would inject, except that the launcher only records requests.
     */
    private fun inject(fragment: IndexFragment, context: Context, content: ContentUseCases) {
        val imageLoader = IndexUIModule_ProvideDiffableImageLoaderFactory.provideDiffableImageLoader(context)
        val plugins = mapOf<Class<out ContentItem>, Provider<CellPlugin>>(
            StoryPromo::class.java to Provider { ChrysalisContentCardPlugin(ImageTransformer(context), imageLoader) },
            Copyright::class.java to Provider { CopyrightCellPlugin(context) })
        val cellPlugins = IndexUIModule_ProvideIndexCellPluginsFactory.provideIndexCellPlugins(plugins, plugins)
        // Builds a new ContentViewModel on every request, and it reads the index through the use
        // case made for this injection.
        val viewModel = Provider<ViewModel> {
            ContentViewModel_Factory.newInstance(content.indexContent(), ContentItemDataMapper(cellPlugins), ContentItemCellSpecMapper(cellPlugins))
        }
        ContentFragment_MembersInjector.injectCellPlugins(fragment, cellPlugins)
        ContentFragment_MembersInjector.injectLauncher(fragment, object : ScreenLauncherContract.Launcher {
            override fun launch(context: Context, request: ScreenLauncherContract.Request) {
                launched += request
            }
        })
        ContentFragment_MembersInjector.injectImageLoader(fragment, imageLoader)
        // The factory knows only ContentViewModel, so the fragment must ask for that class.
        ContentFragment_MembersInjector.injectViewModelFactory(fragment, ViewModelFactory(mapOf(ContentViewModel::class.java to viewModel)))
        ContentFragment_MembersInjector.injectScreenRequestMapper(fragment, IndexUIModule_ProvideScreenMapperFactory.provideScreenMapper())
    }

    @Test
    fun showsTheIndexAndOpensAnArticle() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), IndexActivity::class.java)
            .putExtra("index_id", "/cps/news/front_page")
        val activity = Robolectric.buildActivity(IndexActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.indexList)
        // The fetch completes asynchronously. The loop idles the main looper every 20 ms so posted
        // work runs, and it stops once the adapter has items or ten seconds pass; after that the
        // assertions below fail instead of the test hanging.
        val deadline = System.currentTimeMillis() + 10_000
        while ((list.adapter?.itemCount ?: 0) == 0 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // Measuring and laying out the list creates its view holders, so position 0 can be found
        // below.
        list.measure(1080, 1920)
        list.layout(0, 0, 1080, 1920)

        assertEquals("Top Stories", activity.findViewById<TextView>(R.id.toolbar_title).text.toString())
        // The first card is the large promo. findAllText gathers the text of every TextView under
        // it, so the headline may sit at any depth.
        val first = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals(true, first.findAllText().contains("Harbour Town opens its new sea wall"))

        // The click's work is posted to the main looper, so the looper is idled before the launch
        // is read.
        first.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // single() fails if the click made no request or more than one.
        val request = launched.single()
        assertEquals(Action.CARD, request.action)
        assertEquals("/cps/news/front_page", (request.origin as Screen.Index).id)
        val article = request.screen as Screen.Article
        assertEquals("/cps/news/world-1001", article.id)
        // The article opens together with the index's other articles: entry 1 of articleIds is the
        // second story of the same index.
        assertEquals("/cps/news/technology-1002", article.multiArticleData.articleIds!![1])
    }

    @Test
    fun anUpdatedItemIsChangedInPlaceNotReplaced() {
        data class Item(val text: String) : Diffable
        // An adapter with no plugins is enough here, because no view holders are created and only
        // the data observer's events are counted.
        val adapter = ContentDataAdapter(ContentCellPlugins(emptyMap()))
        val changes = mutableListOf<String>()
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeChanged(positionStart: Int, itemCount: Int) { changes += "changed" }
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) { changes += "inserted" }
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) { changes += "removed" }
        })
        // The first assignment gives one insertion. The second keeps one item whose text differs,
        // and the expected changed event, instead of a removal plus an insertion, shows the diff
        // matched the two items as the same entry.
        adapter.items = listOf(Item("old"))
        adapter.items = listOf(Item("new"))
        // The events can arrive after the assignments return, so the main looper is idled until
        // both have been seen or ten seconds pass.
        val deadline = System.currentTimeMillis() + 10_000
        while (changes.size < 2 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(listOf("inserted", "changed"), changes)
    }

    @Test
    fun anAnalyticsOwnerMadeForAnAlreadyShownFragmentFollowsIt() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), IndexActivity::class.java)
            .putExtra("index_id", "/cps/news/front_page")
        // setup() takes the activity through create, start and resume, so its single fragment is
        // already shown before the owner is made.
        val activity = Robolectric.buildActivity(IndexActivity::class.java, intent).setup().get()
        val fragment = activity.supportFragmentManager.fragments.single()
        // An owner created at this point reports STARTED at once, without waiting for a new
        // lifecycle event.
        assertEquals(Lifecycle.State.STARTED, AnalyticsLifecycleOwner(fragment).lifecycle.currentState)
    }

    @Test
    fun aShortListBelowOtherContentPinsItsLastItemToItsOwnBottom() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val list = RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                override fun getItemCount() = 1
                override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                    object : RecyclerView.ViewHolder(View(context).apply { layoutParams = RecyclerView.LayoutParams(100, 50) }) {}
                override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = Unit
            }
            // The decoration is the only thing here that can move the child, so any translation
            // comes from it.
            addItemDecoration(PinLastItemToBottomItemDecoration())
        }
        // the list starts 200 px down, under other content, and is 300 px high
        list.measure(MeasureSpec.makeMeasureSpec(100, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(300, MeasureSpec.EXACTLY))
        list.layout(0, 200, 100, 500)
        list.draw(Canvas(Bitmap.createBitmap(100, 300, Bitmap.Config.ARGB_8888)))
        // The 300 px list holds one 50 px item, so pinning that item to the bottom gives 300 - 50
        // = 250. The 200 px offset of the list's top plays no part, which shows the position is
        // measured against the list's own height.
        assertEquals(250f, list.getChildAt(0).translationY, 0f)
    }

    /**
     * Walks the views depth-first in child order; TextView subclasses count as text, and every
     * other leaf adds nothing.
     */
    private fun android.view.View.findAllText(): List<String> = when (this) {
        is TextView -> listOf(text.toString())
        is android.view.ViewGroup -> (0 until childCount).flatMap { getChildAt(it).findAllText() }
        else -> emptyList()
    }
}
