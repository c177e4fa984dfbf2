/*
 * Renders content items into real cell views under Robolectric and checks what they show, load and
 * emit. Three plugin maps, each keyed by ContentItem class, are assembled from the generated
 * _Factory classes with MapProviderFactory. render() maps one item through its plugin, registers
 * every plugin's adapter delegates in one manager, and binds the model into a themed RecyclerView
 * at 640 px wide. A fake ImageLoader records each requested URL in loaded instead of fetching it,
 * and a PublishSubject collects ItemClickIntents from taps. Several tests rebind one view holder
 * across two positions to check that nothing from the first model survives into the second.
 */
package uk.co.quarator.rubik.plugin

import android.app.Application
import android.content.Context
import android.content.DialogInterface
import android.os.Looper
import android.view.ContextThemeWrapper
import android.view.View
import android.view.View.MeasureSpec
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.hannesdorfmann.adapterdelegates3.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates3.ListDelegationAdapter
import dagger.internal.MapProviderFactory
import dagger.internal.Provider
import io.reactivex.subjects.PublishSubject
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import uk.co.quarator.cubit.adapter.Diffable
import uk.co.quarator.cubit.adapter.ImageLoader
import uk.co.quarator.cubit.glide.GlideImageSwitcherLoader
import uk.co.quarator.plugin.cell.videopackage.VideoPackageCellPlugin_Factory
import uk.co.quarator.plugin.cell.videopackage.model.VideoPackageCellViewModel
import uk.co.quarator.rubik.plugin.cell.ItemClickIntent
import uk.co.quarator.rubik.plugin.cell.card.carousel.CarouselCellPlugin_Factory
import uk.co.quarator.rubik.plugin.cell.card.carousel.model.CarouselCellViewModel
import uk.co.quarator.rubik.plugin.cell.copyright.CopyrightCellPlugin_Factory
import uk.co.quarator.rubik.plugin.cell.divider.DividerCellPlugin_Factory
import uk.co.quarator.rubik.plugin.cell.heading.HeadingCellPlugin_Factory
import uk.co.quarator.rubik.plugin.cell.headline.HeadlineCellPlugin_Factory
import uk.co.quarator.rubik.plugin.cell.image.ImageCellPlugin_Factory
import uk.co.quarator.rubik.plugin.cell.list.ContentListCellPlugin_Factory
import uk.co.quarator.rubik.plugin.cell.markup.MarkupCellPlugin_Factory
import uk.co.quarator.rubik.plugin.cell.postheading.PostHeadingCellPlugin_Factory
import uk.co.quarator.rubik.plugin.cell.quote.QuoteCellPlugin_Factory
import uk.co.quarator.rubik.plugin.cell.relatedtopic.RelatedTopicCellPlugin_Factory
import uk.co.quarator.rubik.plugin.cell.sectionheader.SectionHeaderCellPlugin_Factory
import uk.co.quarator.rubik.plugin.cell.weather.WeatherCellPlugin_Factory
import uk.co.quarator.rubik.plugin.di.PluginBaseModule_ProvideDimenResolverFactory
import uk.co.quarator.rubik.plugin.util.ImageTransformer_Factory
import uk.co.quarator.rubik.uiaction.Action
import uk.co.quarator.rubik.usecases.model.Byline
import uk.co.quarator.rubik.usecases.model.Carousel
import uk.co.quarator.rubik.usecases.model.ContentItem
import uk.co.quarator.rubik.usecases.model.Copyright
import uk.co.quarator.rubik.usecases.model.Destination
import uk.co.quarator.rubik.usecases.model.Divider
import uk.co.quarator.rubik.usecases.model.Forecast
import uk.co.quarator.rubik.usecases.model.Headline
import uk.co.quarator.rubik.usecases.model.Image
import uk.co.quarator.rubik.usecases.model.ImageMetadata
import uk.co.quarator.rubik.usecases.model.ImageSource
import uk.co.quarator.rubik.usecases.model.Legacy
import uk.co.quarator.rubik.usecases.model.Link
import uk.co.quarator.rubik.usecases.model.Location
import uk.co.quarator.rubik.usecases.model.Markup
import uk.co.quarator.rubik.usecases.model.PostHeading
import uk.co.quarator.rubik.usecases.model.Quote
import uk.co.quarator.rubik.usecases.model.RelatedTopic
import uk.co.quarator.rubik.usecases.model.SectionHeader
import uk.co.quarator.rubik.usecases.model.SectionTitle
import uk.co.quarator.rubik.usecases.model.SingleRendererPresentation
import uk.co.quarator.rubik.usecases.model.StoryPromo
import uk.co.quarator.rubik.usecases.model.Temperature
import uk.co.quarator.rubik.usecases.model.Topic
import uk.co.quarator.rubik.usecases.model.VideoPackage
import uk.co.quarator.rubik.usecases.model.VideoPortraitStory
import uk.co.quarator.rubik.usecases.model.WeatherIcon
import uk.co.quarator.rubik.usecases.model.WeatherPromoSummary

/**
 * Job: each content item, looked up by its class in plugin maps built the way the program's
 * article and index components build them, becomes its cell showing the item's text and image.
 */
@RunWith(RobolectricTestRunner::class)
class CellPluginsTest {
    /**
     * Plugin factories and the image transformer that need a context get this one through
     * contextProvider.
     */
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val contextProvider = Provider { context }
    /**
     * Every URL the fake loader was asked for, in request order. JUnit creates a new test instance
     * per test, so the list starts empty in each test.
     */
    private val loaded = mutableListOf<String>()
    /**
     * Stands in for image loading: loadImage only records the URL, setItems does nothing, and no
     * preload scroll listener is offered, so tests can check which URLs a cell requested without
     * any network.
     */
    private val loader = object : ImageLoader<Diffable> {
        override fun loadImage(imageView: ImageView, imageUrl: String, loadState: ImageLoader.LoadState, circular: Boolean) {
            loaded += imageUrl
        }
        override fun setItems(items: List<Diffable>) {}
        override fun preloadOnScrollListener(): RecyclerView.OnScrollListener? = null
    }
    /**
     * One ImageTransformer provider, shared by the image, post heading, content card, carousel and
     * video package plugins.
     */
    private val transformer = ImageTransformer_Factory.create(contextProvider)
    /**
     * Sink for cell taps: every plugin's delegates receive it through createDelegates, and tests
     * subscribe with test() to read the emitted intents.
     */
    private val clicks = PublishSubject.create<ItemClickIntent>()

    /**
     * Widens Provider<out CellPlugin> to Provider<CellPlugin> so each factory fits
     * MapProviderFactory's put(). The unchecked cast holds because every factory passed in is
     * typed to provide a CellPlugin.
     */
    @Suppress("UNCHECKED_CAST")
    private fun p(provider: Provider<out CellPlugin>) = provider as Provider<CellPlugin>

    /**
     * The builder's size argument of 10 matches the ten entries put below.
     */
    private val articlePlugins = MapProviderFactory.builder<Class<out ContentItem>, CellPlugin>(10)
        .put(Headline::class.java, p(HeadlineCellPlugin_Factory.create(Provider { loader })))
        .put(Copyright::class.java, p(CopyrightCellPlugin_Factory.create(contextProvider)))
        .put(Image::class.java, p(ImageCellPlugin_Factory.create(Provider { loader }, transformer)))
        .put(RelatedTopic::class.java, p(RelatedTopicCellPlugin_Factory.create()))
        .put(SectionTitle::class.java, p(HeadingCellPlugin_Factory.create(contextProvider)))
        .put(Quote::class.java, p(QuoteCellPlugin_Factory.create(PluginBaseModule_ProvideDimenResolverFactory.create(contextProvider))))
        .put(Markup::class.java, p(MarkupCellPlugin_Factory.create()))
        .put(Divider::class.java, p(DividerCellPlugin_Factory.create()))
        .put(PostHeading::class.java, p(PostHeadingCellPlugin_Factory.create(Provider { loader }, transformer)))
        .put(uk.co.quarator.rubik.usecases.model.ContentList::class.java, p(ContentListCellPlugin_Factory.create()))
        .build().get()

    private val indexPlugins = MapProviderFactory.builder<Class<out ContentItem>, CellPlugin>(4)
        .put(WeatherPromoSummary::class.java, p(WeatherCellPlugin_Factory.create()))
        .put(SectionHeader::class.java, p(SectionHeaderCellPlugin_Factory.create()))
        .put(StoryPromo::class.java, p(ChrysalisContentCardPlugin_Factory.create(transformer, Provider { loader })))
        .put(Copyright::class.java, p(CopyrightCellPlugin_Factory.create(contextProvider)))
        .build().get()

    /**
     * A separate two-entry map. The video package plugin is given a GlideImageSwitcherLoader
     * rather than the recording fake, so its loads never reach loaded.
     */
    private val indexSecondaryPlugins = MapProviderFactory.builder<Class<out ContentItem>, CellPlugin>(2)
        .put(Carousel::class.java, p(CarouselCellPlugin_Factory.create(contextProvider, Provider { loader }, transformer)))
        .put(VideoPackage::class.java, p(VideoPackageCellPlugin_Factory.create(Provider { GlideImageSwitcherLoader() }, transformer)))
        .build().get()

    /**
     * The one link every item carries; click tests expect it back inside the emitted
     * ItemClickIntent.
     */
    private val link = Link(listOf(Destination(Destination.SourceFormat.TREVOR, "http://127.0.0.1/news/world-1", "/news/world-1", SingleRendererPresentation(true))))

    /** Maps the item with its plugin, then binds the model through every plugin's delegates as the content adapter does. */
    private fun render(plugins: Map<Class<out ContentItem>, javax.inject.Provider<CellPlugin>>, item: ContentItem): View {
        // getValue throws when the item's exact class has no entry, so subclasses are not matched.
        // map() can return null (see the empty Markup case), and !! turns that into a failure
        // here.
        val model = plugins.getValue(item.javaClass).get().map(item)!!
        val manager = AdapterDelegatesManager<List<Diffable>>()
        // AdapterDelegatesManager picks the first delegate whose isForViewType accepts the model.
        // Registering every plugin's delegates therefore also catches another plugin's delegate
        // claiming this model.
        plugins.values.forEach { provider -> provider.get().createDelegates(clicks).forEach { manager.addDelegate(it) } }
        // A one-item list, so position 0 in the calls below is always the mapped model.
        val adapter = ListDelegationAdapter<List<Diffable>>(manager).apply { items = listOf(model) }
        // screens run under the app theme
        val themed = ContextThemeWrapper(context, bbc.mobile.news.v3.R.style.Theme_News)
        // The parent is only passed to createViewHolder for inflation; it is never attached to a
        // window or laid out itself.
        val parent = RecyclerView(themed).apply { layoutManager = LinearLayoutManager(themed) }
        val holder = adapter.createViewHolder(parent, adapter.getItemViewType(0))
        adapter.bindViewHolder(holder, 0)
        // Exactly 640 px wide with unbounded height, followed by a layout at the measured height.
        // Assertions on requested image URLs run after this pass, so requests made during layout
        // are included.
        holder.itemView.measure(MeasureSpec.makeMeasureSpec(640, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
        holder.itemView.layout(0, 0, 640, holder.itemView.measuredHeight)
        return holder.itemView
    }

    /** The non-empty texts of the visible views, in layout order. */
    private fun View.texts(): List<String> = when {
        // A hidden view hides its whole subtree, so a GONE or INVISIBLE parent contributes no text
        // even when its children are visible.
        visibility != View.VISIBLE -> emptyList()
        // Depth-first over children in index order, which gives the order the assertions list
        // texts in.
        this is android.view.ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> listOfNotNull((this as? TextView)?.text?.toString()?.takeIf { it.isNotEmpty() })
    }

    @Test
    fun articleItemsBecomeTheirCells() {
        val headline = render(articlePlugins, Headline("Storm hits coast", 0L, Topic("Weather", link), Byline(name = "A. Reporter")))
        // containsAll is used because the cell may show more texts than the title, topic name and
        // byline name.
        assertTrue(headline.texts().containsAll(listOf("Storm hits coast", "Weather", "A. Reporter")))
        assertEquals(listOf("Floods expected"), render(articlePlugins, Quote("Floods expected")).texts())
        assertEquals(listOf("Body text"), render(articlePlugins, Markup("Body text", "body", Markup.MarkupType.PLAIN)).texts())
        assertEquals(listOf("Related stories"), render(articlePlugins, SectionTitle(SectionTitle.Section.STORY)).texts())
        assertEquals(listOf("Politics"), render(articlePlugins, RelatedTopic("Politics", link)).texts())
        // Expected in child order: time, title, summary, byline name, then byline purpose.
        assertEquals(listOf("10:42", "Live update", "Roads closed", "A. Reporter", "Editor"),
            render(articlePlugins, PostHeading(0L, "Live update", "Roads closed", "10:42", Byline("A. Reporter", purpose = "Editor"))).texts())
        // the year is the one the content was last updated in
        val updated = Calendar.getInstance().apply { set(2024, Calendar.JUNE, 15) }.timeInMillis
        // The timestamp keeps the current time of day, and 15 June is far enough from a year
        // boundary that the year is 2024 in any default time zone.
        assertEquals(listOf("Copyright © 2024"), render(articlePlugins, Copyright(updated)).texts())

        // A {width} template listing widths 320, 640 and 976; the loader is expected to receive
        // one of them substituted in.
        val source = ImageSource("http://127.0.0.1/ichef/{width}/coast.png", Legacy(true, listOf(320, 640, 976)), 1.5f)
        val image = render(articlePlugins, Image(source, metadata = ImageMetadata("Waves on a sea wall", "The coast at noon", "Agency")))
        assertTrue(image.texts().containsAll(listOf("The coast at noon", "Agency")))
        // The first metadata string becomes the ImageView's contentDescription, while the other
        // two appear as visible texts.
        assertEquals("Waves on a sea wall", image.findViewById<ImageView>(uk.co.quarator.cubit.R.id.image_item).contentDescription)
        // The regex accepts any of the three listed widths, so the test does not pin which one is
        // picked. loaded.toString() serves as the failure message.
        assertTrue(loaded.toString(), loaded.any { it.matches(Regex("http://127.0.0.1/ichef/(320|640|976)/coast.png")) })
    }

    @Test
    fun indexItemsBecomeTheirCellsAndClicksCarryTheirLinks() {
        // test() subscribes a TestObserver before any tap, so every intent emitted from here on is
        // captured in order.
        val taps = clicks.test()
        val card = render(indexPlugins, StoryPromo(StoryPromo.Style.LARGE_PROMO_CARD, "en", "Markets rally", link, topic = Topic("Business", link),
            image = Image(ImageSource("http://127.0.0.1/ichef/{width}/markets.png", Legacy(true)))))
        assertTrue(card.texts().containsAll(listOf("Markets rally", "Business")))
        card.performClick()
        // single() fails on zero or several values, so tapping the card root must emit exactly one
        // intent.
        assertEquals(ItemClickIntent(Action.CARD, link), taps.values().single())
        // the topic link opens the topic, not the story
        card.findViewById<View>(uk.co.quarator.cubit.R.id.content_card_link).performClick()
        assertEquals(ItemClickIntent(Action.CARD_TOPIC, link), taps.values().last())
        // the emphasised style gets its own card, which opens the story too
        val emphasised = render(indexPlugins, StoryPromo(StoryPromo.Style.EMPHASISED_PROMO_CARD, "en", "Big story", link))
        // This card has no topic or image, so the title is its only visible text.
        assertEquals(listOf("Big story"), emphasised.texts())
        emphasised.performClick()
        assertEquals(ItemClickIntent(Action.CARD, link), taps.values().last())
        // a card with an update time shows it and reads it out in words
        val dated = render(indexPlugins, StoryPromo(StoryPromo.Style.LARGE_PROMO_CARD, "en", "Dated", link, updated = System.currentTimeMillis() - 5 * 60_000L))
        val info = dated.findViewById<TextView>(uk.co.quarator.cubit.R.id.content_card_info)
        assertEquals(View.VISIBLE, info.visibility)
        assertTrue(info.text.isNotEmpty())
        // The visible time text is only checked to be non-empty. The spoken form is pinned: five
        // minutes before now must read "5 minutes ago".
        assertEquals("5 minutes ago", info.contentDescription)

        val weather = render(indexPlugins, WeatherPromoSummary("Tonight", Location("Leeds", false),
            Forecast("Light rain", Temperature(14), Temperature(8), WeatherIcon.LIGHT_RAIN, nighttimeLayout = false)))
        // High 14 and low 8 are expected with a degree sign appended.
        assertTrue(weather.texts().containsAll(listOf("Tonight", "Leeds", "Light rain", "14°", "8°")))
        // not the current location: its icon is hidden
        assertEquals(View.GONE, weather.findViewById<View>(uk.co.quarator.rubik.plugin.cell.weather.R.id.current_location_icon).visibility)

        val header = render(indexPlugins, SectionHeader("World", link))
        // A section header shows only its title; its link adds no text.
        assertEquals(listOf("World"), header.texts())
    }

    @Test
    fun cardsTimedInAnotherLanguageLeaveTheAppLocale() {
        // Captured once. Each render below is compared against it, so a locale change left behind
        // by either card style is caught on its own.
        val locale = context.resources.configuration.locales[0]
        // A "ru" card with an update time. Formatting its relative time must not change the shared
        // context's configuration.
        render(indexPlugins, StoryPromo(StoryPromo.Style.EMPHASISED_PROMO_CARD, "ru", "Big story", link, updated = System.currentTimeMillis() - 5 * 60_000L))
        assertEquals(locale, context.resources.configuration.locales[0])
        render(indexPlugins, StoryPromo(StoryPromo.Style.LARGE_PROMO_CARD, "ru", "Рынки", link, updated = System.currentTimeMillis() - 5 * 60_000L))
        assertEquals(locale, context.resources.configuration.locales[0])
    }

    @Test
    fun tappingTheWeatherCellWithNoStoreAppOffersTheStoreWithoutCrashing() {
        // With checkActivities(true), startActivity throws when no activity resolves the intent;
        // this is how the missing store app is simulated.
        shadowOf(context as Application).checkActivities(true)
        render(indexPlugins, WeatherPromoSummary("Tonight", Location("Leeds", false),
            Forecast("Light rain", Temperature(14), Temperature(8), WeatherIcon.LIGHT_RAIN, nighttimeLayout = false))).performClick()
        // The tap shows an alert dialog, and its positive button is the path that tries to open
        // the store.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Runs the main looper's pending work, so anything the button posted happens before the
        // check.
        shadowOf(Looper.getMainLooper()).idle()
        // No started activity is recorded, and reaching this line shows the unresolvable start did
        // not escape as an exception.
        assertNull(shadowOf(context as Application).nextStartedActivity)
    }

    @Test
    fun anImageCellReboundBeforeItsLayoutKeepsTheNewPicture() {
        // The Image plugin is used alone with its own adapter, so both positions share one view
        // type and one holder.
        val plugin = articlePlugins.getValue(Image::class.java).get()
        fun image(name: String) = plugin.map(Image(ImageSource("http://127.0.0.1/ichef/{width}/$name.png", Legacy(true, listOf(320, 640)), 1.5f)))!!
        val manager = AdapterDelegatesManager<List<Diffable>>().apply { plugin.createDelegates(clicks).forEach { addDelegate(it) } }
        val adapter = ListDelegationAdapter<List<Diffable>>(manager).apply { items = listOf(image("old"), image("new")) }
        val holder = adapter.createViewHolder(RecyclerView(ContextThemeWrapper(context, bbc.mobile.news.v3.R.style.Theme_News)), adapter.getItemViewType(0))
        adapter.bindViewHolder(holder, 0)
        // Measured but not laid out, leaving the holder between measure and layout when it is
        // rebound below.
        holder.itemView.measure(MeasureSpec.makeMeasureSpec(640, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
        // reused for the next image before the first one's layout pass
        adapter.bindViewHolder(holder, 1)
        holder.itemView.layout(0, 0, 640, holder.itemView.measuredHeight)
        // Only the last request is checked: an earlier request for old.png may exist, but the
        // final URL requested must be the new picture's.
        assertTrue(loaded.toString(), loaded.last().endsWith("/new.png"))
    }

    @Test
    fun aListCellReboundToAnotherListShowsOnlyTheNewRows() {
        val plugin = articlePlugins.getValue(uk.co.quarator.rubik.usecases.model.ContentList::class.java).get()
        fun list(vararg rows: String) = plugin.map(uk.co.quarator.rubik.usecases.model.ContentList(
            rows.map { Markup(it, "body", Markup.MarkupType.PLAIN) }, uk.co.quarator.rubik.usecases.model.ContentList.Ordering.UNORDERED))!!
        val manager = AdapterDelegatesManager<List<Diffable>>().apply { plugin.createDelegates(clicks).forEach { addDelegate(it) } }
        // Two rows first, then one, so a holder that kept its old rows would still show "One" or
        // "Two".
        val adapter = ListDelegationAdapter<List<Diffable>>(manager).apply { items = listOf(list("One", "Two"), list("Three")) }
        val themed = ContextThemeWrapper(context, bbc.mobile.news.v3.R.style.Theme_News)
        val holder = adapter.createViewHolder(RecyclerView(themed).apply { layoutManager = LinearLayoutManager(themed) }, adapter.getItemViewType(0))
        // Each bind gets a full measure and layout, so the first list is completely laid out
        // before the holder is rebound to the second.
        for (position in 0..1) {
            adapter.bindViewHolder(holder, position)
            holder.itemView.measure(MeasureSpec.makeMeasureSpec(640, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
            holder.itemView.layout(0, 0, 640, holder.itemView.measuredHeight)
        }
        // texts() walks the whole cell, so any row views left over from the first list would show
        // up here.
        assertEquals(listOf("Three"), holder.itemView.texts())
    }

    @Test
    fun carouselsAndVideoPackagesMapTheirStories() {
        fun promo(text: String) = StoryPromo(StoryPromo.Style.SMALL_CAROUSEL_PROMO_CARD, "en", text, link)
        val carousel = indexSecondaryPlugins.getValue(Carousel::class.java).get()
            .map(Carousel(listOf(promo("One"), Quote("not a story"), promo("Two")))) as CarouselCellViewModel<*>
        assertEquals(listOf("One", "Two"), carousel.cards.map { it.title })

        // Only the first story has a still, whose template lists widths 320 and 640.
        val still = Image(ImageSource("http://127.0.0.1/ichef/{width}/v1.png", Legacy(true, listOf(320, 640))))
        val stories = listOf(VideoPortraitStory("v1", "/v1", "First", image = still), VideoPortraitStory("v2", "/v2", "Second"))
        // For imageUrl(400), the expected URL uses 640, the listed width above 400, rather than
        // 320.
        val videoPackage = indexSecondaryPlugins.getValue(VideoPackage::class.java).get()
            .map(VideoPackage(link, stories, "en")) as VideoPackageCellViewModel<*>
        // one image per story, sized for the view; a story without a picture gets an empty one
        assertEquals(listOf("http://127.0.0.1/ichef/640/v1.png", ""), videoPackage.imageHolders.map { it.imageUrl(400) })
    }

    @Test
    fun aCardRecycledBeforeItsFirstLayoutLoadsOnlyItsNewImage() {
        // Each story's image URL carries its name, so the recorded URLs show which story's picture
        // was requested.
        fun story(name: String) = StoryPromo(StoryPromo.Style.LARGE_PROMO_CARD, "en", name, link,
            image = Image(ImageSource("http://127.0.0.1/ichef/{width}/$name.png", Legacy(true))))
        val plugin = indexPlugins.getValue(StoryPromo::class.java).get()
        val manager = AdapterDelegatesManager<List<Diffable>>().apply { plugin.createDelegates(clicks).forEach { addDelegate(it) } }
        val adapter = ListDelegationAdapter<List<Diffable>>(manager).apply { items = listOf(plugin.map(story("first"))!!, plugin.map(story("second"))!!) }
        val themed = ContextThemeWrapper(context, bbc.mobile.news.v3.R.style.Theme_News)
        val holder = adapter.createViewHolder(RecyclerView(themed).apply { layoutManager = LinearLayoutManager(themed) }, adapter.getItemViewType(0))
        adapter.bindViewHolder(holder, 0)
        // The holder is recycled between the two binds, before it has ever been measured or laid
        // out.
        adapter.onViewRecycled(holder)
        adapter.bindViewHolder(holder, 1)
        holder.itemView.measure(MeasureSpec.makeMeasureSpec(640, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
        holder.itemView.layout(0, 0, 640, holder.itemView.measuredHeight)
        // Passes only if first.png was never requested, whether at bind time or left over from the
        // first bind and fired at layout.
        assertTrue(loaded.toString(), loaded.any { "second" in it } && loaded.none { "first" in it })
    }

    @Test
    fun anEmphasisedCardReboundWithoutAnImageDropsThePreviousOne() {
        val plugin = indexPlugins.getValue(StoryPromo::class.java).get()
        fun story(image: Image?) = plugin.map(StoryPromo(StoryPromo.Style.EMPHASISED_PROMO_CARD, "en", "Big story", link, image = image))!!
        val pictured = story(Image(ImageSource("http://127.0.0.1/ichef/{width}/old.png", Legacy(true)), metadata = ImageMetadata("Old picture")))
        val manager = AdapterDelegatesManager<List<Diffable>>().apply { plugin.createDelegates(clicks).forEach { addDelegate(it) } }
        // The pictured story first, then the same story with image = null, both bound into one
        // holder.
        val adapter = ListDelegationAdapter<List<Diffable>>(manager).apply { items = listOf(pictured, story(null)) }
        val themed = ContextThemeWrapper(context, bbc.mobile.news.v3.R.style.Theme_News)
        val holder = adapter.createViewHolder(RecyclerView(themed).apply { layoutManager = LinearLayoutManager(themed) }, adapter.getItemViewType(0))
        adapter.bindViewHolder(holder, 0)
        // Rebound immediately, with neither measure nor layout in between.
        adapter.bindViewHolder(holder, 1)
        holder.itemView.measure(MeasureSpec.makeMeasureSpec(640, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
        holder.itemView.layout(0, 0, 640, holder.itemView.measuredHeight)
        val image = holder.itemView.findViewById<ImageView>(uk.co.quarator.rubik.plugin.cell.contentcardchrysalis.R.id.content_card_image)
        // The old picture's contentDescription must be cleared, and no URL for old.png may have
        // been requested at all.
        assertNull(image.contentDescription)
        assertTrue(loaded.toString(), loaded.none { "old" in it })
    }

    @Test
    fun emptyOrMissingFieldsGiveNoCellOrHiddenViews() {
        // An empty Markup body maps to null, so no cell is made; render() would fail on such an
        // item through its !!.
        assertNull(articlePlugins.getValue(Markup::class.java).get().map(Markup("", "body", Markup.MarkupType.PLAIN)))
        // no byline, no topic: author and topic link are hidden
        val headline = render(articlePlugins, Headline("Quiet day", 0L))
        // contains rather than equality, since the cell may show other texts besides the title.
        assertTrue(headline.texts().contains("Quiet day"))
        assertEquals(View.GONE, headline.findViewById<View>(uk.co.quarator.cubit.R.id.headline_author).visibility)
        assertEquals(View.GONE, headline.findViewById<View>(uk.co.quarator.cubit.R.id.headline_link).visibility)
        // a card with no update time has no time to show or read out
        val undated = render(indexPlugins, StoryPromo(StoryPromo.Style.LARGE_PROMO_CARD, "en", "Undated", link))
        assertEquals(View.GONE, undated.findViewById<View>(uk.co.quarator.cubit.R.id.content_card_info).visibility)
        // Besides being hidden, the info view carries no contentDescription, so there is nothing
        // left to read out.
        assertNull(undated.findViewById<View>(uk.co.quarator.cubit.R.id.content_card_info).contentDescription)
        // a quote without source shows the body alone
        assertEquals(listOf("Just words"), render(articlePlugins, Quote("Just words", null, null)).texts())
    }
}
