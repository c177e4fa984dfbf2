/*
 * Hosts the settings screen. The component injects the fragment factory and app info before
 * super.onCreate, and then the layout is inflated without a parent; the settings list goes into
 * its container.
 */
package uk.co.quarator.chrysalis.settings.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import javax.inject.Inject
import uk.co.quarator.chrysalis.core.AppInfo
import uk.co.quarator.chrysalis.core.fragment.AppFragmentFactory
import uk.co.quarator.chrysalis.core.setRtlLocale
import uk.co.quarator.chrysalis.settings.R
import uk.co.quarator.chrysalis.settings.di.inject

class SettingsActivity : AppCompatActivity() {

    @Inject
    lateinit var fragmentFactory: AppFragmentFactory

    @Inject
    lateinit var appInfo: AppInfo

    private val layout: Int = R.layout.activity_settings

    override fun onCreate(savedInstanceState: Bundle?) {
        inject()
        // Set before super.onCreate, which restores fragments through this factory.
        supportFragmentManager.fragmentFactory = fragmentFactory
        if (appInfo.isRightToLeft) {
            setRtlLocale(this)
        }
        super.onCreate(savedInstanceState)
        setContentView(layoutInflater.inflate(layout, null))
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, SettingsFragment::class.java, null)
                .commit()
        }
    }
}
