/*
 * Hosts a single article, shown by an ArticleFragment under a toolbar whose up button goes back.
 * Callers build the launch intent with createIntent, which stores the id under a private extra
 * key. onCreate reads that key back to create the fragment.
 */
package uk.co.quarator.rubik.articleui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.appbar.MaterialToolbar
import dagger.android.AndroidInjection
import kotlin.jvm.JvmStatic
import uk.co.quarator.rubik.articleui.util.setRtlLocale
import uk.co.quarator.rubik.common.applyTheme
import uk.co.quarator.rubik.common.setupToolbar

class SingleItemArticleActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        // The locale, theme and injection are applied before super.onCreate, so they are already
        // in place when restored fragments are re-created and when the layout is inflated.
        setRtlLocale()
        applyTheme(this)
        AndroidInjection.inject(this)

        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_single_article)
        val toolbar = findViewById<MaterialToolbar>(R.id.toolbar)
        setupToolbar(this, toolbar, getString(R.string.back))
        // The fragment is added only on a first start, because after recreation the fragment
        // manager restores it and a second add would stack a copy. An intent without the id extra
        // fails at the !! check.
        if (savedInstanceState == null) {
            val fragment = ArticleFragment.newInstance(intent.getStringExtra(INTENT_ARTICLE_ID)!!, false)
            supportFragmentManager.beginTransaction().add(R.id.content, fragment).commit()
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    companion object {
        @JvmStatic
        fun createIntent(context: Context, id: String): Intent =
            Intent(context, SingleItemArticleActivity::class.java).apply {
                putExtra(INTENT_ARTICLE_ID, id)
            }

        private const val INTENT_ARTICLE_ID = "article_id"
    }
}
