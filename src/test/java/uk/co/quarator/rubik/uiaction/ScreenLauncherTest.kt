/*
 * Dispatches screen requests through a ScreenLauncher. Creators are asked in registration order,
 * and the first whose canLaunch accepts the request launches it. Stats handlers are then told
 * about that request. A shared events list records each launch and each stats call, so one
 * assertion checks both who acted and in what order.
 */
package uk.co.quarator.rubik.uiaction

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job: a screen request goes to the first creator that can launch it, then to the stats handlers. */
@RunWith(RobolectricTestRunner::class)
class ScreenLauncherTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * Creators and the stats handler write into one log, so order across them is checked.
     */
    private val events = mutableListOf<String>()

    /**
     * Builds a creator that accepts requests by the given predicate and logs its name with the
     * screen it launched.
     */
    private fun creator(name: String, accepts: (ScreenLauncherContract.Request) -> Boolean) = object : ScreenLauncherContract.Creator {
        override fun canLaunch(request: ScreenLauncherContract.Request) = accepts(request)
        override fun launch(context: Context, request: ScreenLauncherContract.Request) { events.add("$name ${request.screen}") }
    }

    @Test
    fun requestGoesToTheFirstCreatorThatCanLaunchIt() {
        val launcher = ScreenLauncher().apply {
            // Registration order matters: "web" is asked before the catch-all "any".
            registerScreenCreator(creator("web") { it.screen is Screen.Web })
            registerScreenCreator(creator("any") { true })
            registerStatsHandler(object : ScreenLauncherContract.Handled {
                override fun handle(context: Context, request: ScreenLauncherContract.Request) { events.add("stats ${request.action}") }
            })
        }
        val article = Screen.Article("/cps/news/world-1001", ScreenMetadata.empty(), MultiArticleData.empty())
        // An article is not a web screen, so "web" declines and "any" launches it.
        launcher.launch(context, ScreenLauncherContract.Request(Action.CARD, Screen.TopLevel(), article))
        // The web screen is taken by "web", and "any" is not called for it.
        launcher.launch(context, ScreenLauncherContract.Request(Action.MENU, Screen.Settings(), Screen.Web("http://127.0.0.1/terms")))
        assertEquals(listOf("any $article", "stats CARD", "web Web(url=http://127.0.0.1/terms)", "stats MENU"), events)
    }

    @Test
    fun requestNoCreatorCanLaunchIsDropped() {
        val launcher = ScreenLauncher().apply { registerScreenCreator(creator("web") { it.screen is Screen.Web }) }
        launcher.launch(context, ScreenLauncherContract.Request(Action.MENU, Screen.Widget(), Screen.PagedCollection("/cps/news/world")))
        // With no accepting creator, the stats handler is not reached either.
        assertEquals(emptyList<String>(), events)
    }
}
