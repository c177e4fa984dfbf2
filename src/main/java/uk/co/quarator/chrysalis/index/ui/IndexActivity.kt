/*
 * Hosts the index screen. On creation it builds a Dagger component for either the UK or the World
 * Service experience, injects app info and a fragment factory, and switches to a right-to-left
 * locale when needed. It then inflates the standard index layout and attaches the index navigation
 * graph to its container.
 */
package uk.co.quarator.chrysalis.index.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import javax.inject.Inject
import uk.co.quarator.chrysalis.core.AppInfo
import uk.co.quarator.chrysalis.core.isUkExperience
import uk.co.quarator.chrysalis.core.di.provideCoreComponent
import uk.co.quarator.chrysalis.core.fragment.AppFragmentFactory
import uk.co.quarator.chrysalis.core.setRtlLocale
import uk.co.quarator.chrysalis.index.R
import uk.co.quarator.chrysalis.index.di.DaggerUKIndexComponent
import uk.co.quarator.chrysalis.index.di.DaggerWSIndexComponent
import uk.co.quarator.chrysalis.index.di.IndexComponent
import uk.co.quarator.chrysalis.index.di.inject
import uk.co.quarator.chrysalis.index.di.UKIndexComponent
import uk.co.quarator.chrysalis.index.di.WSIndexComponent
import uk.co.quarator.chrysalis.core.navigation.setNavGraph

internal class IndexActivity : AppCompatActivity() {

    /**
     * Built only once, on first read, and then kept for the activity's lifetime; it is internal,
     * so code elsewhere in the module can reach the same graph.
     */
    internal val component: IndexComponent by lazy { buildComponent() }

    @Inject
    lateinit var appInfo: AppInfo

    @Inject
    lateinit var fragmentFactory: AppFragmentFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection and the fragment factory come before super.onCreate, because fragments
        // restored there are created through the factory.
        inject()
        supportFragmentManager.fragmentFactory = fragmentFactory
        if (appInfo.isRightToLeft) {
            setRtlLocale(this)
        }
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_standard_index)
        // Runs after setContentView, since index_container only exists once the layout is
        // inflated.
        setNavGraph(this, R.id.index_container, R.navigation.index_graph)
    }

    // Picks the UK or World Service component graph depending on the current experience
    fun buildComponent(): IndexComponent =
        if (this.isUkExperience) {
            DaggerUKIndexComponent.factory().create(provideCoreComponent())
        } else {
            DaggerWSIndexComponent.factory().create(provideCoreComponent())
        }
}
