/*
 * Launches `ArticleActivity` under Robolectric with a custom Application whose core component is a
 * reflection stub. It then checks the fragments the activity puts in place, its orientation, and
 * that navigating up finishes it. The stub answers only the three getters the test names. Every
 * other getter that returns an interface yields a further do-nothing stub, so the activity's
 * injection can complete.
 */
package uk.co.quarator.chrysalis.article

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.content.pm.ActivityInfo
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import io.reactivex.schedulers.Schedulers
import java.lang.reflect.Proxy
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import uk.co.quarator.android.error.data.ErrorHandler
import uk.co.quarator.chrysalis.ablinteractor.FetchBusinessResponseUseCase
import uk.co.quarator.chrysalis.article.ui.ArticleActivity
import uk.co.quarator.chrysalis.article.ui.NewNavArticleActivityArgs
import uk.co.quarator.chrysalis.article.ui.pager.NewNavArticlePagerFragment
import uk.co.quarator.chrysalis.core.di.CoreComponent
import uk.co.quarator.chrysalis.core.di.CoreComponentProvider
import uk.co.quarator.chrysalis.core.network.RxJavaScheduler
import uk.co.quarator.chrysalis.core.service.ArticlePagerService
import uk.co.quarator.chrysalis.core.testAppInfo
import uk.co.quarator.nswapps.corearch.stats.chartbeat.ChartBeatActions
import uk.co.quarator.nswapps.corearch.utils.CurrentTime

/** Job: the article screen starts on its injected graph, its pager showing the content ids it was opened with; Up closes it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ArticleActivityTest.App::class)
class ArticleActivityTest {
    class App : Application(), CoreComponentProvider {
        override lateinit var coreComponent: CoreComponent
    }

    /** Answers the named members; any other interface member is an object that does nothing. */
    private fun <T> stub(type: Class<T>, values: Map<String, Any> = emptyMap()): T = type.cast(
        Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, _ ->
            values[method.name] ?: method.returnType.takeIf { it.isInterface }?.let { stub(it) }
        })

    @Test
    fun articleScreenStartsWithItsPagerAndUpClosesIt() {
        // Trampoline schedulers run both io and ui work at once on the calling thread, so any load
        // the pager service starts finishes inside the call.
        val scheduler = object : RxJavaScheduler {
            override fun io() = Schedulers.trampoline()
            override fun ui() = Schedulers.trampoline()
        }
        val app = ApplicationProvider.getApplicationContext<App>()
        // The map keys must be the Java getter names, such as `getAppInfo`, because the stub
        // matches on `method.name`. Getters not listed return nested stubs, or null when their
        // return type is not an interface.
        app.coreComponent = stub(CoreComponent::class.java, mapOf(
            "getAppInfo" to testAppInfo(), "getChartBeatActions" to ChartBeatActions("app"),
            "getArticlePagerService" to ArticlePagerService(stub(FetchBusinessResponseUseCase::class.java), scheduler, CurrentTime(), stub(ErrorHandler::class.java)),
        ))
        // Registers the activity with the shadow package manager so Robolectric can resolve the
        // component named in the intent.
        shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, ArticleActivity::class.java))
        // The extras are the new-navigation arguments with an empty array of content ids.
        val intent = Intent(app, ArticleActivity::class.java).putExtras(NewNavArticleActivityArgs(emptyArray()).toBundle())
        // `setup()` takes the activity through create, start and resume, so its fragments are in
        // place before the checks below.
        val activity = Robolectric.buildActivity(ArticleActivity::class.java, intent).setup().get()

        // The activity's primary navigation fragment must be a `NavHostFragment`, and the next
        // line expects that host's primary fragment to be the new-navigation pager; either cast
        // fails the test otherwise.
        val host = activity.supportFragmentManager.primaryNavigationFragment as NavHostFragment
        val pager = host.childFragmentManager.primaryNavigationFragment as NewNavArticlePagerFragment
        // The pager received the intent's ids, still empty, under the argument key "content_ids".
        assertArrayEquals(emptyArray<String>(), pager.requireArguments().getStringArray("content_ids"))
        // The activity requests portrait orientation by the time it is resumed.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.requestedOrientation)
        // Navigating up from this screen finishes the activity; `isFinishing` is true right after
        // the call.
        activity.onNavigateUp()
        assertTrue(activity.isFinishing)
    }
}
