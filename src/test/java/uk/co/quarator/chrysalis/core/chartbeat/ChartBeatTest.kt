/*
 * Checks the Chartbeat delegate by capturing Timber messages tagged "ChartBeat". The delegate
 * comes from a generated factory, with a sign-in provider that reads the mutable signedIn flag and
 * actions from ChartBeatModule. Views are logged only between startTracker and stopTracker, and
 * they show the user as anonymous or signed-in at each call. A new view, or stopping, first logs a
 * leave of the current page. Pages with no chartbeat_v1 tracker, or with one lacking an id, are
 * not tracked, and interactions then log nothing.
 */
package uk.co.quarator.chrysalis.core.chartbeat

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import timber.log.Timber
import uk.co.quarator.analytics.sign_in.SignInListener
import uk.co.quarator.analytics.sign_in.SignInProvider
import uk.co.quarator.chrysalis.core.di.modules.ChartBeatModule_ProvideChartBeatActionsFactory
import uk.co.quarator.chrysalis.core.testAppInfo
import uk.co.quarator.nswapps.corearch.stats.chartbeat.ChartBeat
import uk.co.quarator.nswapps.corearch.stats.chartbeat.Config
import uk.co.quarator.rubik.content.link.Tracker

/** Job: Chartbeat tracks the page on screen, with the reader signed in or anonymous, while analytics have started it. */
@RunWith(RobolectricTestRunner::class)
class ChartBeatTest {
    private val hits = mutableListOf<String>()
    /**
     * The tree is planted when the test instance is built and uprooted after each test, so trees
     * don't pile up across tests.
     */
    private val tree = object : Timber.Tree() {
        override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
            if (tag == "ChartBeat") hits += message
        }
    }.also { Timber.plant(it) }
    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * The provider reads this each time, so changing it mid-test changes later view messages.
     */
    private var signedIn = false
    private val chartBeat: ChartBeat = ChartBeatDelegate_Factory.newInstance(object : SignInProvider {
        override fun isSignedIn() = signedIn
        override fun getSignedInUser() = null
        override fun getAuthenticationHeaders() = emptyMap<String, String>()
        override fun addOnSignInListener(listener: SignInListener) = Unit
    }, ChartBeatModule_ProvideChartBeatActionsFactory.provideChartBeatActions(testAppInfo()))
    /**
     * The ati_v2 tracker is ignored. The chartbeat_v1 tracker supplies the id, title, authors and
     * sections. The text "A, B" is logged as the list [A, B].
     */
    private val page = listOf(Tracker("ati_v2", mapOf("name" to "x")),
        Tracker("chartbeat_v1", mapOf("id" to "/news/1", "title" to "One", "authors" to "A, B", "sections" to "World")))

    @After
    fun uproot() = Timber.uproot(tree)

    @Test
    fun viewsAreTrackedWithTheSignInStateOnlyWhileStarted() {
        // Before startTracker this view logs nothing.
        chartBeat.trackView(context, page)
        chartBeat.startTracker(context, Config("acc", "news.example", false))
        chartBeat.trackView(context, page)
        chartBeat.trackUserInteraction()
        signedIn = true
        chartBeat.trackView(context, page)
        chartBeat.stopTracker()
        chartBeat.trackView(context, page)
        // Trace: start, then an anonymous view, then engaged. Changing sign-in and viewing again
        // logs leave before the signed-in view. stopTracker logs leave, then stop. The last view
        // logs nothing.
        assertEquals(listOf("start acc news.example app app",
            "view news.example /news/1 \"One\" authors=[A, B] sections=[World] user=anonymous", "engaged /news/1",
            "leave /news/1", "view news.example /news/1 \"One\" authors=[A, B] sections=[World] user=signed-in",
            "leave /news/1", "stop"), hits)
    }

    @Test
    fun pagesWithoutAChartbeatTrackerOrIdAreNotTracked() {
        chartBeat.startTracker(context, Config("acc", "news.example", false))
        chartBeat.trackView(context, emptyList())
        chartBeat.trackView(context, listOf(Tracker("chartbeat_v1", mapOf("title" to "No id"))))
        chartBeat.trackUserInteraction()
        // With no current view, engaged and leave both produce no message.
        chartBeat.leaveCurrentView()
        assertEquals(listOf("start acc news.example app app"), hits)
    }
}
