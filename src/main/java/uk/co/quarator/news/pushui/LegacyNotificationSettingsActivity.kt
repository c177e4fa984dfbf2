/*
 * Hosts LegacyNotificationSettingsFragment in a container view built in code, applying the style
 * resource passed through createIntent.
 */
package uk.co.quarator.news.pushui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import androidx.annotation.StyleRes
import androidx.appcompat.app.AppCompatActivity
import uk.co.quarator.news.push.PushService

/**
 * Hosts the legacy notification settings for the push service registered by the launcher, in the
 * style it was given.
 */
class LegacyNotificationSettingsActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is applied before super.onCreate so the activity's views pick it up; 0 means
        // no style was passed.
        val styleRes = intent.getIntExtra(EXTRA_STYLE, 0)
        if (styleRes != 0) {
            setTheme(styleRes)
        }
        // Set before super.onCreate, which recreates saved fragments and needs this factory to
        // construct the fragment with its PushService.
        supportFragmentManager.fragmentFactory =
            LegacyNotificationFragmentFactory(DependencyLocator.get(PushService::class.java))
        super.onCreate(savedInstanceState)
        setTitle(R.string.newslibs_notification_settings_title)
        setContentView(FrameLayout(this).apply { id = R.id.newslibs_settings_container })
        // On recreation the fragment manager restores the fragment itself, so the fragment is
        // added only on first creation.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.newslibs_settings_container, LegacyNotificationSettingsFragment::class.java, null)
                .commit()
        }
    }

    companion object {
        private const val EXTRA_STYLE = "uk.co.quarator.news.pushui.EXTRA_STYLE"

        @JvmStatic
        fun createIntent(context: Context, @StyleRes styleRes: Int?): Intent =
            Intent(context, LegacyNotificationSettingsActivity::class.java).apply {
                // A null style leaves the extra out, which onCreate reads as 0.
                styleRes?.let { putExtra(EXTRA_STYLE, it) }
            }
    }
}
