/*
 * Hosts an IndexFragment under a toolbar with back navigation, and shows titles that the fragment
 * supplies through TitleProvider in a custom text view.
 */
package uk.co.quarator.rubik.indexui

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import com.google.android.material.appbar.MaterialToolbar
import uk.co.quarator.rubik.common.applyTheme
import uk.co.quarator.rubik.common.setUpBackNavigation
import uk.co.quarator.rubik.indexui.listeners.TitleProvider

@SuppressLint("Registered")
class IndexActivity : AppCompatActivity(), TitleProvider {
    private fun setUpToolbar() {
        findViewById<MaterialToolbar>(R.id.index_toolbar).apply {
            setUpBackNavigation(
                this@IndexActivity,
                this,
                getString(R.string.back)
            )
            // The built-in title is hidden so that only the toolbar_title view, filled by
            // setTitle, shows a title.
            supportActionBar?.setDisplayShowTitleEnabled(false)
        }
    }

    override fun setTitle(title: String?) {
        findViewById<AppCompatTextView>(R.id.toolbar_title).apply {
            text = title
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is applied before super.onCreate and setContentView, so views inflated from
        // the layout are created under it.
        applyTheme(this)
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_index)

        setUpToolbar()

        // The fragment is added only on a fresh start; after recreation the fragment manager
        // restores it, and adding it again would stack a duplicate. The index_id extra is required
        // here.
        if (savedInstanceState == null) {
            val indexId = intent.getStringExtra("index_id")
            supportFragmentManager.beginTransaction().add(R.id.content, IndexFragment.newInstance(indexId!!)).commit()
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    companion object {}
}
