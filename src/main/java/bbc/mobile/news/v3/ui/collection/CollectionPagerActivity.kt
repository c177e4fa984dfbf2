/*
 * Shows the user's followed topics in a swipeable pager, opening on the topic whose id came in the
 * launch intent. onCreate sets up the toolbar, asks the ViewModel to load followed items, then
 * observes its LiveData; each emitted FollowedInfo replaces the pager fragment in the container.
 * Pages reported as viewed go to analytics as one page view per tracker, and the menu action opens
 * the My News editor.
 */
package bbc.mobile.news.v3.ui.collection

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import bbc.mobile.news.analytics.AnalyticsService
import bbc.mobile.news.v3.R
import bbc.mobile.news.v3.app.BaseActivity
import bbc.mobile.news.v3.fragments.GenericCollectionPager
import bbc.mobile.news.v3.fragments.managetopics.EditMyNewsActivity
import bbc.mobile.news.v3.ui.ViewModelFactory
import bbc.mobile.news.v3.util.AnalyticsUtils
import javax.inject.Inject
import androidx.appcompat.widget.Toolbar
import uk.co.quarator.rubik.baseui.listeners.OnViewedListener
import uk.co.quarator.rubik.usecases.model.Tracker

class CollectionPagerActivity : BaseActivity(), OnViewedListener {
    override fun onViewed(trackers: List<Tracker>) {
        for(tracker in trackers){
            // Each tracker becomes its own page-view call, so three trackers send three events and
            // an empty list sends none.
            mAnalyticsService.trackPageView(AnalyticsUtils.createAtiPayload(tracker))
        }
    }


    companion object {
        private const val FROM_ID_EXTRA = "from_id_extra"

        @JvmStatic
        fun createIntent(context: Context, fromId: String): Intent {
            val intent = Intent(context, CollectionPagerActivity::class.java)
            intent.putExtra(FROM_ID_EXTRA, fromId)
            return intent
        }
    }

    @Inject
    lateinit var factory: ViewModelFactory
    @Inject
    lateinit var mAnalyticsService: AnalyticsService

    /**
     * Lazy so the injected factory is only read on first use, which must come after injection has
     * set it.
     */
    private val viewModel by lazy {
        ViewModelProviders.of(this@CollectionPagerActivity, factory).get(CollectionPagerViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_collection_pager)
        setupToolbar()
        // Loading starts before observing; LiveData keeps the latest posted value, so an emission
        // that lands first is still delivered once the observer is registered.
        viewModel.loadFollowed(intent.extras?.getString(FROM_ID_EXTRA).orEmpty())
        viewModel.followedInfo.observe(this@CollectionPagerActivity, Observer<CollectionPagerViewModel.FollowedInfo> { info -> showPager(info) })
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean = runAction {
        menuInflater.inflate(R.menu.follow, menu)
    }

    /**
     * Every menu item leads to the same action, and runAction makes both menu callbacks report
     * true.
     */
    override fun onOptionsItemSelected(item: MenuItem?): Boolean = runAction {
        startActivity(EditMyNewsActivity.newIntent(this@CollectionPagerActivity))
    }

    private fun setupToolbar() {
        findViewById<Toolbar>(R.id.activity_collection_pager_toolbar).run {
            setSupportActionBar(this)
            this@CollectionPagerActivity.title = null
            setNavigationOnClickListener { onBackPressed() }
        }
    }

    /**
     * A null info does nothing; otherwise a new pager fragment built from the items and selected
     * position replaces whatever is in the container.
     */
    private fun showPager(info: CollectionPagerViewModel.FollowedInfo?) = info?.run {
        if (info.items.isEmpty()) finish()
        GenericCollectionPager.newInstance(info.items, info.position).run {
            supportFragmentManager.beginTransaction().replace(R.id.container, this).commit()
        }
    }

    private fun runAction(function: () -> Unit): Boolean {
        function.invoke()
        return true
    }

}
