/*
 * Shows the daily briefing's stories, one per pager page. On first creation the fragment asks its
 * view model to fetch from a url, taken from its own arguments or from the activity's extras.
 * While the view is at least started, it collects the view model's state. The spinner shows during
 * loading and the error text shows on error. Each fetched result replaces the pager's adapter.
 */
package uk.co.quarator.chrysalis.dailybriefing.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import kotlinx.coroutines.launch
import uk.co.quarator.analytics.core.TrackingService
import uk.co.quarator.chrysalis.core.navigation.Navigator
import uk.co.quarator.chrysalis.core.viewmodel.ViewModelFactory
import uk.co.quarator.chrysalis.dailybriefing.R
import uk.co.quarator.chrysalis.dailybriefing.model.LoadState
import uk.co.quarator.chrysalis.dailybriefing.model.StoryCoverViewModel
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.Link
import uk.co.quarator.nswapps.remoteconfig.news.AppConfigUseCase

/**
 * The daily briefing: fetches the page at the "url" argument (or the activity's) and shows its
 * stories one per page, each a [DailyBriefingPageFragment] made by the fragment factory; a spinner
 * while loading, a message when there are no stories.
 */
class DailyBriefingFragment(
    private val viewModelFactory: ViewModelFactory,
    private val trackingService: TrackingService,
    private val appConfigUseCase: AppConfigUseCase,
    private val navigator: Navigator<Link>,
) : Fragment() {

    /**
     * The view model is created on first use and scoped to this fragment, so it and its state
     * survive a configuration change.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[DailyBriefingViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_daily_briefing, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val pager = view.findViewById<ViewPager2>(R.id.daily_briefing_pager)
        val progress = view.findViewById<ProgressBar>(R.id.daily_briefing_progress_bar)
        val error = view.findViewById<TextView>(R.id.daily_briefing_error)
        // Data is fetched only on first creation; after a restore, the retained view model already
        // holds its state.
        if (savedInstanceState == null) {
            // The fragment's arguments are used only if they contain a url key. Otherwise the
            // activity's intent extras are used, or an empty bundle when there are none.
            val args = arguments?.takeIf { it.containsKey("url") } ?: requireActivity().intent.extras ?: Bundle()
            viewModel.fetchData(DailyBriefingFragmentArgs.fromBundle(args).url)
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and restarts when it returns, so
            // the views are only updated while started.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.state.collect { state ->
                    progress.isVisible = state is LoadState.Loading
                    error.isVisible = state is LoadState.Error
                    // Each fetched state builds a new adapter, so a refetch replaces every page;
                    // the pager itself is never hidden.
                    if (state is LoadState.Fetched) pager.adapter = StoriesAdapter(state.stories)
                }
            }
        }
    }

    private inner class StoriesAdapter(private val stories: List<StoryCoverViewModel>) : FragmentStateAdapter(this) {
        override fun getItemCount(): Int = stories.size

        /**
         * Pages are built through the child manager's fragment factory rather than a constructor
         * call, so the page gets whatever that factory supplies. The story is passed in as a
         * parcelable argument.
         */
        override fun createFragment(position: Int): Fragment =
            childFragmentManager.fragmentFactory
                .instantiate(requireContext().classLoader, DailyBriefingPageFragment::class.java.name)
                .apply { arguments = bundleOf("daily_briefing_model_extra" to stories[position]) }
    }
}
