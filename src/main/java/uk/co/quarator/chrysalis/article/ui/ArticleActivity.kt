/*
 * Hosts the article navigation graph, reading its launch arguments through navArgs and taking its
 * fragment factory and app info from injection. onCreate must lock orientation, inject, install
 * the fragment factory and apply any right-to-left locale before super.onCreate, then it inflates
 * the layout and attaches the graph. Up navigation depends on the deep-link flag: deep-linked
 * launches rebuild a task ending at a fixed discovery activity, while others simply go back.
 */
package uk.co.quarator.chrysalis.article.ui

import android.content.ComponentName
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.TaskStackBuilder
import androidx.navigation.ActivityNavigator
import androidx.navigation.navArgs
import javax.inject.Inject
import uk.co.quarator.chrysalis.article.R
import uk.co.quarator.chrysalis.article.di.inject
import uk.co.quarator.chrysalis.core.AppInfo
import uk.co.quarator.chrysalis.core.chartbeat.ChartBeatDelegate
import uk.co.quarator.chrysalis.core.fragment.AppFragmentFactory
import uk.co.quarator.chrysalis.core.sharedpreferences.PreferencesRepository
import uk.co.quarator.chrysalis.core.setRtlLocale
import uk.co.quarator.chrysalis.core.userinteration.UserInteractionUseCase
import uk.co.quarator.chrysalis.core.util.lockScreenToPortraitBasedOnResourceFlag
import uk.co.quarator.chrysalis.core.navigation.setNavGraph

open class ArticleActivity : AppCompatActivity() {
    /**
     * navArgs is lazy, so the extras are read from the intent only on first access, here in the
     * Up-navigation overrides.
     */
    val args: NewNavArticleActivityArgs by navArgs<NewNavArticleActivityArgs>()

    @Inject
    lateinit var fragmentFactory: AppFragmentFactory

    @Inject
    lateinit var appInfo: AppInfo

    @Inject
    lateinit var chartBeatDelegate: ChartBeatDelegate

    @Inject
    lateinit var preferencesRepository: PreferencesRepository

    override fun onCreate(savedInstanceState: Bundle?) {
        lockScreenToPortraitBasedOnResourceFlag(context = this, resourceFlag = R.bool.article_portrait_locked)
        // Injection must precede the next lines, which read the lateinit fragmentFactory and
        // appInfo; reading them earlier throws UninitializedPropertyAccessException.
        inject()

        // super.onCreate may recreate saved fragments, and the fragment manager creates them
        // through whatever factory is installed at that moment.
        supportFragmentManager.fragmentFactory = fragmentFactory // This must run BEFORE super.onCreate
        if (appInfo.isRightToLeft) { // Set right-to-left rendering
            setRtlLocale(this)
        }
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_article)
        setNavGraph(this, R.id.article_container, R.navigation.article_graph)
    }

    override fun shouldUpRecreateTask(targetIntent: Intent?): Boolean {
        // Returning true makes Up navigation build a fresh task through
        // onCreateSupportNavigateUpTaskStack instead of moving within the current one.
        return if (args.isFromDeeplink) {
            true
        } else {
            super.shouldUpRecreateTask(targetIntent)
        }
    }

    override fun onCreateSupportNavigateUpTaskStack(builder: TaskStackBuilder) {
        super.onCreateSupportNavigateUpTaskStack(builder)
        // The NEW_TASK and CLEAR_TASK flags on this intent clear the existing task, so the rebuilt
        // stack starts from the discovery activity.
        builder.addNextIntent(parentActivityIntent)
    }

    override fun getSupportParentActivityIntent(): Intent = parentActivityIntent

    override fun getParentActivityIntent(): Intent {
        return Intent().apply {
            // The parent is named by a class-name string, so this module does not depend on the
            // discovery module at compile time.
            component = ComponentName(packageName, "uk.co.quarator.chrysalis.discovery.ui.DiscoveryActivity")
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        }
    }

    /**
     * Outside deep links, Up behaves as Back and reports the event as handled.
     */
    override fun onNavigateUp(): Boolean {
        if (args.isFromDeeplink) {
            return super.onNavigateUp()
        }
        super.onBackPressed()
        return true
    }

    override fun onUserInteraction() {
        super.onUserInteraction()
        UserInteractionUseCase.onUserInteraction()
    }

    override fun finish() {
        super.finish()
        // This runs after super.finish so the graph's pop animation replaces the default closing
        // transition.
        ActivityNavigator.applyPopAnimationsToPendingTransition(this)
    }
}
