/*
 * Passes this screen's navigation arguments to the ArticlePagerFragment base and turns share
 * requests into a Share destination sent through the injected navigator. The "Article" view model
 * factory goes straight to the base constructor.
 */
package uk.co.quarator.chrysalis.article.ui.pager

import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.fragment.navArgs
import uk.co.quarator.analytics.core.TrackingService
import uk.co.quarator.android.optimizely.OptimizelyService
import uk.co.quarator.chrysalis.core.consume
import uk.co.quarator.chrysalis.core.navigation.Navigator
import uk.co.quarator.chrysalis.core.navigation.UIDestination
import uk.co.quarator.chrysalis.core.viewmodel.ViewModelFactory
import javax.inject.Inject
import javax.inject.Named

/**
 * Article pager fragment whose pages are driven by the content_ids navigation argument.
 */
@StabilityInferred(parameters = 0)
class NewNavArticlePagerFragment
@Inject
constructor(
    @param:Named("Article")
    private val viewModelFactory: ViewModelFactory,
    private val navigator: Navigator<UIDestination>,
    trackingService: TrackingService,
    optimizelyService: OptimizelyService,
) : ArticlePagerFragment(viewModelFactory, navigator, trackingService, optimizelyService) {
    // The navArgs delegate reads this lazily from the fragment's arguments Bundle on first access,
    // so it must not be read before those arguments are attached.
    private val args: NewNavArticlePagerFragmentArgs by navArgs()

    override fun getPagerArguments(): NewNavArticlePagerFragmentArgs = args

    override fun performShareNav(
        title: String,
        url: String
    ) {
        consume { navigator.navigate(UIDestination.Share(title, url)) }
    }

}
