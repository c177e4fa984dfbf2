/*
 * Hosts the settings screen. ingest() runs before super.onCreate, and then the layout is inflated
 * without a parent. On debug builds, or builds whose flavour name contains "beta", a screen filter
 * is attached to the layout's container before the view becomes the content.
 */
package uk.co.quarator.chrysalis.settings.ui

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import javax.inject.Inject

class SettingsActivity : AbstractFilterSupportedActivity(), MediaRouteButtonProvider, GlideViewProvider {

    @Inject
    override lateinit var screenFilterFactory : ScreenFilterFactory<View>

    @Inject
    override lateinit var mediaRouteButtonFactory: MediaRouteButtonFactory

    @Inject
    override lateinit var glideViewFactory: GlideViewFactory

    override val layout: Int = R.layout.activity_settings

    override fun onCreate(savedInstanceState: Bundle?) {
        ingest()
        super.onCreate(savedInstanceState)
        setContentView(
            layoutInflater.inflate(layout, null).apply {
                addScreenFilterIfRequired(this)
            }
        )
    }

    private fun addScreenFilterIfRequired(filterSupportView: View) {
        // Flavour matching is a substring test, so any flavour name containing "beta" qualifies.
        // All other release builds get the bare layout.
        if (BuildConfig.DEBUG || BuildConfig.FLAVOR.contains("beta")) {
            filterSupportView.findViewById<FrameLayout>(R.id.container).run {
                screenFilterFactory.create(this, this@SettingsActivity)
            }
        }
    }

    override fun addA11yHelper() {
        addA11YHelperAsObserver(application, lifecycle)
    }
}
