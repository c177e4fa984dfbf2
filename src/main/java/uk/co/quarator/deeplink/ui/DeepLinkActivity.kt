/*
 * Hosts the deep-link flow. onCreate injects dependencies, installs the injected fragment factory
 * before super.onCreate so that fragments restored there are built by it, then registers a
 * DeepLinkActivityNavigator with the shared state navigator and loads the local deep-link graph
 * into the container. onDestroy clears that registration so the navigator, which holds this
 * activity, is not kept past its life.
 */
package uk.co.quarator.deeplink.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import javax.inject.Inject
import uk.co.quarator.chrysalis.core.fragment.AppFragmentFactory
import uk.co.quarator.chrysalis.core.navigation.BaseNavigator
import uk.co.quarator.chrysalis.core.navigation.Navigator
import uk.co.quarator.chrysalis.core.navigation.setNavGraph
import uk.co.quarator.chrysalis.core.sharedpreferences.PreferencesRepository
import uk.co.quarator.chrysalis.core.util.lockScreenToPortraitBasedOnResourceFlag
import uk.co.quarator.deeplink.R
import uk.co.quarator.deeplink.di.inject
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.Link

class DeepLinkActivity : AppCompatActivity() {

    @Inject
    lateinit var deferredNavigator: BaseNavigator<Link>

    @Inject
    lateinit var baseDeepLinkNavigator: BaseNavigator<ResolveLinkState>

    @Inject
    lateinit var fragmentFactory: AppFragmentFactory

    @Inject
    lateinit var preferencesRepository: PreferencesRepository

    private lateinit var navigator: Navigator<ResolveLinkState>

    override fun onCreate(savedInstanceState: Bundle?) {
        lockScreenToPortraitBasedOnResourceFlag(this, R.bool.news_app_portrait_lock)
        // Injection has to come first because fragmentFactory, used on the next line, is a
        // lateinit filled by it.
        inject(this)
        supportFragmentManager.fragmentFactory = fragmentFactory
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_deeplink)
        // The navigator keeps deferredNavigator so that a resolved link can be handed on after the
        // discovery screen opens.
        navigator = DeepLinkActivityNavigator(this, deferredNavigator)
        baseDeepLinkNavigator.register(navigator)
        setNavGraph(this, R.id.deeplink_container, R.navigation.local_deep_link_graph)
    }

    override fun onDestroy() {
        super.onDestroy()
        baseDeepLinkNavigator.clear()
    }
}
