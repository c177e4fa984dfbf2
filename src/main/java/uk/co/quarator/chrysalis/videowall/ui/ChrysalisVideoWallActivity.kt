/*
 * Starts the video wall screen. It injects itself, installs the injected fragment factory,
 * inflates its layout and adds the fragment only on a fresh start.
 */
package uk.co.quarator.chrysalis.videowall.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import javax.inject.Inject
import uk.co.quarator.chrysalis.core.fragment.AppFragmentFactory
import uk.co.quarator.chrysalis.videowall.databinding.ActivityChrysalisVideowallBinding
import uk.co.quarator.chrysalis.videowall.di.inject

/**
 * Hosts the [ChrysalisVideoWallFragment], handing it the intent's extras (the wall's "url") as
 * arguments.
 */
class ChrysalisVideoWallActivity : AppCompatActivity() {

    @Inject
    lateinit var fragmentFactory: AppFragmentFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must come first: fragmentFactory is lateinit, and reading it before injection throws.
        inject()
        // Set before super.onCreate, which recreates saved fragments through it.
        supportFragmentManager.fragmentFactory = fragmentFactory
        super.onCreate(savedInstanceState)
        val binding = ActivityChrysalisVideowallBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // After recreation the fragment manager has already restored the fragment; replacing it
        // again would start a new one and drop its state.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(binding.videoWallContainer.id, ChrysalisVideoWallFragment::class.java, intent.extras)
                .commit()
        }
    }
}
