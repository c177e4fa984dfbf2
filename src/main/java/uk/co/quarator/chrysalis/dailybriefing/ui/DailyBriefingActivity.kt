/*
 * Hosts the daily briefing screens as a navigation graph inside one activity. onCreate injects the
 * fields, checks sign-in, installs the injected fragment factory, and only then lets the
 * superclass restore state before the layout and graph are attached. onResume hides the system UI
 * again each time the activity returns to the foreground. newIntent builds the launch intent,
 * carrying the story url and a referer that always marks a notification as the source.
 */
package uk.co.quarator.chrysalis.dailybriefing.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import javax.inject.Inject
import uk.co.quarator.analytics.sign_in.SignInProvider
import uk.co.quarator.chrysalis.core.hideSystemUI
import uk.co.quarator.chrysalis.core.fragment.AppFragmentFactory
import uk.co.quarator.chrysalis.core.navigation.Navigator
import uk.co.quarator.chrysalis.core.navigation.UIDestination
import uk.co.quarator.chrysalis.core.navigation.setNavGraph
import uk.co.quarator.chrysalis.core.restartApp
import uk.co.quarator.chrysalis.core.sharedpreferences.PreferencesRepository
import uk.co.quarator.chrysalis.dailybriefing.R
import uk.co.quarator.chrysalis.dailybriefing.di.inject

class DailyBriefingActivity : AppCompatActivity() {
    @Inject lateinit var fragmentFactory: AppFragmentFactory

    @Inject lateinit var navigator: Navigator<UIDestination>

    @Inject lateinit var preferencesRepository: PreferencesRepository

    @Inject lateinit var signInProvider: SignInProvider

    // Restarts the app when the user is not signed in
    private fun ensureSignedIn() {
        // A signed-out user triggers restartApp rather than seeing the briefing.
        if (!signInProvider.isSignedIn()) {
            restartApp()
        }
    }

    /**
     * Default back handling runs first; only when this activity is the root of its task is Up
     * navigation also requested from the navigator.
     */
    override fun onBackPressed() {
        super.onBackPressed()

        // If it's the base activity, handle Up navigation
        if (isTaskRoot) {
            navigator.navigateUp()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must run first: ensureSignedIn and the factory assignment read lateinit fields
        // that would throw UninitializedPropertyAccessException before it.
        inject(this)
        ensureSignedIn()

        // Set before super.onCreate, because the superclass recreates saved fragments with
        // whichever factory is installed at that moment.
        supportFragmentManager.fragmentFactory = fragmentFactory
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_daily_briefing)

        setNavGraph(
            activity = this,
            container = R.id.daily_briefing_container,
            graph = R.navigation.navigation_daily_briefing_activity,
        )
    }

    override fun onResume() {
        super.onResume()
        hideSystemUI(this.window)
    }

    companion object {
        const val DAILY_BRIEFING_REFERER_KEY = "referer"

        const val DAILY_BRIEFING_NOTIFICATION_REFERER = "notification"

        fun newIntent(
            context: Context,
            url: String,
        ): Intent =
            Intent(context, DailyBriefingActivity::class.java).apply {
                // If an instance is already in the task, the activities above it are cleared
                // instead of stacking a new copy.
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                // This "url" key is the one DailyBriefingActivityArgs reads back.
                putExtra("url", url)
                putExtra(DAILY_BRIEFING_REFERER_KEY, DAILY_BRIEFING_NOTIFICATION_REFERER)
            }
    }
}
