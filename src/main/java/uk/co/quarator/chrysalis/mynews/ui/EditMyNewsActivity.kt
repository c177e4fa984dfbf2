package uk.co.quarator.chrysalis.mynews.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import javax.inject.Inject
import uk.co.quarator.chrysalis.core.AppInfo
import uk.co.quarator.chrysalis.core.fragment.AppFragmentFactory
import uk.co.quarator.chrysalis.core.setRtlLocale
import uk.co.quarator.chrysalis.mynews.di.inject

/**
 * Hosts Edit My News ([EditMyNewsFragment], the edit-my-topics tabs). The component injects the
 * fragment factory and app info before super.onCreate, which restores fragments through the factory.
 */
class EditMyNewsActivity : AppCompatActivity() {
    @Inject lateinit var fragmentFactory: AppFragmentFactory

    @Inject lateinit var appInfo: AppInfo

    override fun onCreate(savedInstanceState: Bundle?) {
        inject()
        supportFragmentManager.fragmentFactory = fragmentFactory
        if (appInfo.isRightToLeft) {
            setRtlLocale(this)
        }
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, EditMyNewsFragment::class.java, null)
                .commit()
        }
    }
}
