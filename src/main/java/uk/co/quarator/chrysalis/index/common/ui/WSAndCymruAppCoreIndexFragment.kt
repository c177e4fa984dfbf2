package uk.co.quarator.chrysalis.index.common.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import javax.inject.Inject
import uk.co.quarator.appcore.renderer.integrations.ui.support.appCoreListView
import uk.co.quarator.chrysalis.core.feed.AblFeedUrlBuilder
import uk.co.quarator.chrysalis.core.feed.Screen
import uk.co.quarator.chrysalis.core.navigation.Navigator
import uk.co.quarator.chrysalis.core.navigation.UIDestination
import uk.co.quarator.chrysalis.core.viewmodel.ViewModelFactory

/**
 * The World Service and Cymru home index drawn by the renderer: the home feed's page (its address
 * from [feedUrlBuilder]) in a list, what the view model holds (the items or the error); the
 * renderer's events go to the view model. [navigator] is taken and not used: the view model shares
 * and opens links itself.
 */
class WSAndCymruAppCoreIndexFragment @Inject constructor(
    viewModelFactory: ViewModelFactory,
    private val feedUrlBuilder: AblFeedUrlBuilder,
    @Suppress("UNUSED_PARAMETER") navigator: Navigator<UIDestination>,
) : Fragment() {

    private val viewModel: WSAndCymruAppCoreIndexViewModel by viewModels { viewModelFactory }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        appCoreListView(viewModel)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.fetch(feedUrlBuilder.build(Screen.Home))
    }
}
