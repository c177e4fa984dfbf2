/*
 * Hosts a full-screen image gallery for one article and item, whose ids come from the launching
 * intent. onCreate builds and tints the toolbar, then, on a fresh start only, adds a
 * FullScreenGalleryFragment for those ids into the content container. The fragment's page counter
 * reaches the toolbar through setTitle, which is overridden to write into a custom text view
 * instead of the action bar title.
 */
package uk.co.quarator.rubik.articleui

import android.content.Context
import android.content.Intent
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.MenuItem
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import uk.co.quarator.rubik.articleui.util.setRtlLocale
import uk.co.quarator.rubik.common.applyTheme
import uk.co.quarator.rubik.common.setupActionBar

class FullScreenGalleryActivity : AppCompatActivity() {

    companion object {
        /**
         * onCreate reads both extras back with non-null assertions, so these key names must stay
         * the same in both places.
         */
        @JvmStatic
        fun createIntent(context: Context, id: String, itemId: String) =
            Intent(context, FullScreenGalleryActivity::class.java).apply {
                putExtra("article_id", id)
                putExtra("item_id", itemId)
            }
    }

    private fun tintNavigationIcon() {
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        val drawable = toolbar.navigationIcon
        // The navigation icon may be absent, in which case no tint is applied; SRC_ATOP recolours
        // only the icon's drawn pixels with toolbar_color.
        drawable?.setColorFilter(
            ContextCompat.getColor(
                this,
                R.color.toolbar_color
            ), PorterDuff.Mode.SRC_ATOP
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate and setContentView, so whatever these set is in place before
        // the layout is inflated.
        setRtlLocale()
        applyTheme(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_full_screen_gallery)

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setupActionBar(this, toolbar, null)
        tintNavigationIcon()

        // Skipped after recreation because the fragment manager restores the existing fragment,
        // and adding another would stack a second gallery.
        savedInstanceState ?: run {
            supportFragmentManager.beginTransaction()
                .add(
                    R.id.content,
                    FullScreenGalleryFragment.newInstance(
                        intent.getStringExtra("article_id")!!,
                        intent.getStringExtra("item_id")!!
                    )
                )
                .commit()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
        }

        // Every item is reported as consumed, though only Up closes the screen.
        return true
    }

    override fun setTitle(title: CharSequence?) {
        // The action bar's own title is cleared and the text is shown in titleTxt instead; the
        // fragment's updateTitle reaches here by assigning activity.title.
        super.setTitle(null)

        val titleTxt: TextView = findViewById(R.id.titleTxt)
        titleTxt.text = title
    }
}
