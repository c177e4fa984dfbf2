package uk.co.quarator.chrysalis.onboarding.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import javax.inject.Inject
import uk.co.quarator.chrysalis.core.fragment.AppFragmentFactory
import uk.co.quarator.chrysalis.onboarding.R
import uk.co.quarator.chrysalis.onboarding.di.inject

/**
 * Hosts the [OnboardingFragment], handing it the intent's extras as arguments.
 */
class OnboardingActivity : AppCompatActivity() {

    @Inject
    lateinit var fragmentFactory: AppFragmentFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        inject()
        // Set before super.onCreate, which restores fragments through this factory.
        supportFragmentManager.fragmentFactory = fragmentFactory
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_onboarding)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.onboarding_container, OnboardingFragment::class.java, intent.extras)
                .commit()
        }
    }

    companion object {
        const val EXTRA_FROM_SETTINGS = "extra_from_settings"

        /**
         * [fromSettings]: reopened from the settings screen rather than shown on a first start.
         */
        fun newIntent(context: Context, fromSettings: Boolean): Intent =
            Intent(context, OnboardingActivity::class.java).putExtra(EXTRA_FROM_SETTINGS, fromSettings)
    }
}
