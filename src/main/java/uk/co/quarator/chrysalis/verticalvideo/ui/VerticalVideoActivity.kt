package uk.co.quarator.chrysalis.verticalvideo.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import javax.inject.Inject
import uk.co.quarator.chrysalis.core.fragment.AppFragmentFactory
import uk.co.quarator.chrysalis.verticalvideo.databinding.ActivityVerticalVideoBinding
import uk.co.quarator.chrysalis.verticalvideo.di.inject

/**
 * Hosts the [VerticalVideoFragment], handing it the intent's extras (the feed url) as arguments.
 */
class VerticalVideoActivity : AppCompatActivity() {

    @Inject
    lateinit var fragmentFactory: AppFragmentFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        inject()
        // Set before super.onCreate, which restores fragments through this factory.
        supportFragmentManager.fragmentFactory = fragmentFactory
        super.onCreate(savedInstanceState)
        val binding = ActivityVerticalVideoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(binding.verticalVideoContainer.id, VerticalVideoFragment::class.java, intent.extras)
                .commit()
        }
    }
}
