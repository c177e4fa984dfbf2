/*
 * Checks when the app rating prompt is required, using a service built through CoreModule. The
 * service gets Robolectric shared preferences, a fake Play review manager and a remote config stub
 * that turns the prompt on and sets both thresholds to 2. Every service() call builds a new
 * service over the same preferences, and the tests expect each build to count as one app start.
 * The first test therefore builds twice, then counts page views. It then shows the prompt and
 * idles the main looper, after which the prompt is no longer required.
 */
package uk.co.quarator.chrysalis.core

import android.app.Activity
import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.google.android.play.core.review.testing.FakeReviewManager
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import uk.co.quarator.chrysalis.core.di.modules.CoreModule
import uk.co.quarator.chrysalis.core.di.modules.PreferencesModule
import uk.co.quarator.chrysalis.core.sharedpreferences.SharedPreferencesRepository
import uk.co.quarator.chrysalis.core.sharedpreferences.mapper.DarkModePreferenceMapper
import uk.co.quarator.nswapps.corearch.utils.CurrentTime
import uk.co.quarator.nswapps.remoteconfig.news.GetAppConfigUseCase
import uk.co.quarator.nswapps.remoteconfig.news.repository.RemoteConfigRepository
import uk.co.quarator.nswapps.remoteconfig.news.utils.ConfigMap

/** The app rating prompt: asked for once the remote config's thresholds are met, then not again. */
@RunWith(RobolectricTestRunner::class)
class RatingPromptTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val reviewManager = FakeReviewManager(context)
    private val preferences = CoreModule.provideRatingPromptPreferenceService(
        SharedPreferencesRepository(
            context, PreferencesModule.provideSharedPreferences(context), DarkModePreferenceMapper(context), testAppInfo(),
        ),
        CurrentTime(),
        testAppInfo(),
    )
    private val appConfig = GetAppConfigUseCase(RemoteConfigRepository(object : ConfigMap {
        // Only the prompt's on/off flag is true. Every other boolean key reads false.
        override fun booleanFor(key: String) = key == "rating_prompt_enabled"
        override fun doubleFor(key: String) = 1.0
        // Keys ending in page_views or app_starts give 2, and all other long keys give 0. So two
        // starts and two page views are needed.
        override fun longFor(key: String) = if (key.endsWith("page_views") || key.endsWith("app_starts")) 2L else 0L
        override fun stringFor(key: String) = ""
    }))

    /**
     * A new service is built over the shared preferences and config on each call, so earlier
     * counts carry over.
     */
    private fun service() = CoreModule.provideRatingPromptService(preferences, reviewManager, testAppInfo(), appConfig)

    @Test
    fun promptIsAskedForOnceEnoughStartsAndPagesAreSeen() {
        // This first service is discarded. It only adds one app start, making two with the next
        // line.
        service()
        val service = service()
        service.onPageViewed()
        // One page view is below the threshold of 2.
        assertFalse(service.isRatingPromptRequired())
        service.onPageViewed()
        assertTrue(service.isRatingPromptRequired())

        service.showAppRatingPrompt(Robolectric.buildActivity(Activity::class.java).setup().get())
        // Idling the main looper lets the fake review flow's posted work run before the next
        // check.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(service.isRatingPromptRequired())
    }

    @Test
    fun promptWaitsForTheAppStartsEvenAfterManyPages() {
        val service = service()
        // Five page views exceed the page threshold, but with a single build the start threshold
        // of 2 is not met.
        repeat(5) { service.onPageViewed() }
        assertFalse(service.isRatingPromptRequired())
    }
}
