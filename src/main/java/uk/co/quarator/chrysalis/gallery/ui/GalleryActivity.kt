/*
 * Activity that injects itself, installs the injected fragment factory, and on first creation puts
 * GalleryFragment in the container with the launching intent's extras as its arguments.
 */
package uk.co.quarator.chrysalis.gallery.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import javax.inject.Inject
import uk.co.quarator.chrysalis.core.AppInfo
import uk.co.quarator.chrysalis.core.fragment.AppFragmentFactory
import uk.co.quarator.chrysalis.gallery.R
import uk.co.quarator.chrysalis.gallery.di.inject

/**
 * Hosts [GalleryFragment], handing it the activity's arguments ("content_id", "selected_id").
 */
class GalleryActivity : AppCompatActivity() {
    @Inject lateinit var fragmentFactory: AppFragmentFactory

    @Inject lateinit var appInfo: AppInfo

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must run first: the next line reads the lateinit fragmentFactory, which throws if read
        // before injection.
        inject(this)
        // Set before super.onCreate, which recreates saved fragments through it.
        supportFragmentManager.fragmentFactory = fragmentFactory
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_gallery)
        // On recreation the fragment manager restores the fragment itself, and adding it again
        // would stack a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.gallery_container, GalleryFragment::class.java, intent.extras)
                .commit()
        }
    }
}
