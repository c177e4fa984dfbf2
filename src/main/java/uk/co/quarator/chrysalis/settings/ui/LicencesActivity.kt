package uk.co.quarator.chrysalis.settings.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import javax.inject.Inject
import uk.co.quarator.chrysalis.core.AppInfo
import uk.co.quarator.chrysalis.core.fragment.AppFragmentFactory
import uk.co.quarator.chrysalis.core.setRtlLocale
import uk.co.quarator.chrysalis.settings.databinding.ActivityCreditsBinding
import uk.co.quarator.chrysalis.settings.di.inject

/**
 * Shows the licences of the libraries the app is built with (the credits layout).
 */
class LicencesActivity : AppCompatActivity() {

    @Inject
    lateinit var fragmentFactory: AppFragmentFactory

    @Inject
    lateinit var appInfo: AppInfo

    override fun onCreate(savedInstanceState: Bundle?) {
        inject()
        // Set before super.onCreate, which restores fragments through this factory.
        supportFragmentManager.fragmentFactory = fragmentFactory
        if (appInfo.isRightToLeft) {
            setRtlLocale(this)
        }
        super.onCreate(savedInstanceState)
        setContentView(ActivityCreditsBinding.inflate(layoutInflater).root)
    }
}
