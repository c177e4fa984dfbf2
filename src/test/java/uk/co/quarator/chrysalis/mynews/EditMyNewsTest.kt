/*
 * Builds an activity under Robolectric and adds the Edit My News fragment to it. The fragment gets
 * a view model factory that makes the edit-topics view model from fakes, and a tracking service
 * that collects events in a list. The fakes fail the topics fetch with an IOException and succeed
 * on every save and search, so the screen runs without a network. After the main looper is idled,
 * the test checks the tab titles, the first tab's fragment and how many events were tracked.
 */
package uk.co.quarator.chrysalis.mynews

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.google.android.material.tabs.TabLayout
import java.io.IOException
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import uk.co.quarator.analytics.core.Event
import uk.co.quarator.analytics.core.TrackingService
import uk.co.quarator.android.editmytopics.EditMyTopicsViewModel
import uk.co.quarator.android.editmytopics.follows.CombineDataSourceService
import uk.co.quarator.android.editmytopics.follows.EditMyTopicsFollowProvider
import uk.co.quarator.android.editmytopics.follows.FollowingTopicData
import uk.co.quarator.android.editmytopics.follows.FollowsStateManager
import uk.co.quarator.android.editmytopics.search.SearchProvider
import uk.co.quarator.android.editmytopics.tabs.EditMyTopicsPagerFragmentProviderImplShared
import uk.co.quarator.android.editmytopics.tabs.FollowingFragment
import uk.co.quarator.android.editmytopics.uas.UASService
import uk.co.quarator.chrysalis.core.viewmodel.ViewModelFactory
import uk.co.quarator.chrysalis.mynews.ui.EditMyNewsFragment_Factory

/** Job: Edit My News hosts the edit-my-topics tabs on the view model its factory makes. */
@RunWith(RobolectricTestRunner::class)
class EditMyNewsTest {

    @Test
    fun hostShowsTheTabsAndCountsThePageView() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java)
        val activity = controller.get()
        // The theme is set before setup() inflates anything, because TabLayout is a Material
        // widget and needs a Material Components theme when it is created.
        activity.setTheme(com.google.android.material.R.style.Theme_MaterialComponents_DayNight_NoActionBar)
        controller.setup()
        // The map ties the view model class to a provider, so when the fragment asks the factory
        // for EditMyTopicsViewModel it gets this instance, built from the fakes below.
        val factory = ViewModelFactory(mapOf(EditMyTopicsViewModel::class.java to javax.inject.Provider<androidx.lifecycle.ViewModel> {
            EditMyTopicsViewModel(
                object : EditMyTopicsFollowProvider { override suspend fun fetchFollowableTopics() = Result.failure<Nothing>(IOException("offline")) },
                object : UASService {
                    override suspend fun saveChanges(followingTopics: List<FollowingTopicData>) = Result.success(Unit)
                    override suspend fun saveChanges(followingTopic: FollowingTopicData) = Result.success(Unit)
                },
                FollowsStateManager(),
                object : SearchProvider { override suspend fun fetchSearchResults(searchQuery: String) = Result.success(emptyList<Nothing>()) },
                CombineDataSourceService(), EditMyTopicsPagerFragmentProviderImplShared(), activity.resources,
            )
        }))
        // Holds every tracked event; the last assertion expects exactly one after the screen
        // opens.
        val events = mutableListOf<Event>()
        val tracking = object : TrackingService {
            override fun setEnabled(enabled: Boolean) = Unit
            override fun track(event: Event) { events += event }
        }
        // Gives the fragment a container of its own; the id only has to differ from
        // android.R.id.content, which the activity's decor already uses.
        activity.setContentView(android.widget.FrameLayout(activity).apply { id = android.R.id.content + 1 })
        // commitNow attaches the fragment synchronously, so its views exist before the looper is
        // idled.
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content + 1, EditMyNewsFragment_Factory.newInstance(factory, tracking)).commitNow()
        // Runs the tasks still queued on the main thread, such as coroutine launches and child
        // fragment commits, so the tabs and their pages are in place before the assertions.
        shadowOf(Looper.getMainLooper()).idle()

        val tabs = activity.findViewById<TabLayout>(R.id.edit_my_news_tabs)
        // Reads every tab's text in index order; two tabs in this order are expected.
        assertEquals(listOf("Following", "Suggestions"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        // single() fails unless the activity holds exactly one fragment, the host; its child
        // manager must hold one FollowingFragment, the page of the first tab.
        assertEquals(1, activity.supportFragmentManager.fragments.single().childFragmentManager.fragments.filterIsInstance<FollowingFragment>().size)
        assertEquals(1, events.size)
    }
}
