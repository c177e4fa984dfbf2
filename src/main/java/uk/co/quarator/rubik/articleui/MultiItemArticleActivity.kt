/*
 * Shows a swipeable pager of linked articles that opens on the selected one. createIntent packs
 * the linked id list, an optional title and the selected id into extras. onCreate injects
 * dependencies, puts the title (or the back string) on the toolbar, and hands the id list to
 * ArticlePagerAdapter. Each page change passes the id at the new position to onArticleSelected.
 */
package uk.co.quarator.rubik.articleui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.viewpager.widget.ViewPager
import dagger.android.AndroidInjection
import javax.inject.Inject
import uk.co.quarator.rubik.articleui.adapters.ArticlePagerAdapter
import uk.co.quarator.rubik.articleui.listeners.OnViewedListener
import uk.co.quarator.rubik.articleui.util.setRtlLocale
import uk.co.quarator.rubik.common.setupActionBar
import uk.co.quarator.rubik.uiaction.ScreenLauncherContract

class MultiItemArticleActivity : AppCompatActivity(), OnViewedListener {

    @Inject
    lateinit var launcher: ScreenLauncherContract.Launcher

    companion object {
        @JvmStatic
        fun createIntent(
            context: Context,
            id: String,
            linkedIds: List<String>,
            title: String?
        ) = Intent(context, MultiItemArticleActivity::class.java).apply {
            // linkedIds is copied into an ArrayList, so any List implementation is accepted.
            putStringArrayListExtra("linked_ids", ArrayList(linkedIds))
            // The title may be null; onCreate then uses the back string.
            putExtra("title", title)
            putExtra("selected_id", id)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setRtlLocale()
        // dagger-android expects activity injection before super.onCreate.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_multi_article)


        val title = intent.getStringExtra("title") ?: getString(R.string.back)

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setupActionBar(this, toolbar, title)

        // Without the linked_ids extra no adapter is attached and the pager stays empty.
        intent.getStringArrayListExtra("linked_ids")?.let { linkedIds ->
            val pagerAdapter = ArticlePagerAdapter(supportFragmentManager, linkedIds, false)
            findViewById<ViewPager>(R.id.multiArticlePager).apply {
                adapter = pagerAdapter
                // The start page is the selected id's index in the list, e.g. selected "b" in [a,
                // b, c] opens page 1.
                currentItem = linkedIds.indexOf(intent.getStringExtra("selected_id"))
                addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                    override fun onPageSelected(position: Int) {
                        // position indexes the same list given to the adapter, so this is the id
                        // of the article now shown.
                        onArticleSelected(linkedIds[position])
                    }
                })
            }
        }
    }

    /**
     * Up is handled as a back press and reported as handled.
     */
    override fun onSupportNavigateUp() = true.also { onBackPressed() }

    fun onArticleSelected(id: String) {}
}
