/*
 * Builds the edit-my-topics screen when its view is created. It takes the activity-scoped view
 * model through the named factory and fills a pager with the view model's fragment factories. It
 * labels the tabs by position from tabTitles, shows a toast for every error emitted while the view
 * lives, and tracks one page view per fresh start.
 */
package uk.co.quarator.chrysalis.mynews.ui

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.launch
import uk.co.quarator.analytics.core.TrackingService
import uk.co.quarator.android.editmytopics.EditMyTopicsViewModel
import uk.co.quarator.chrysalis.core.track.trackLocalPageViewAtiV2
import uk.co.quarator.chrysalis.core.viewmodel.ViewModelFactory
import uk.co.quarator.chrysalis.mynews.R

/**
 * Hosts the edit-my-topics tabs. Their pages read [EditMyTopicsViewModel] from the activity, so it
 * is made there with this screen's factory before the pages are.
 */
class EditMyNewsFragment @Inject constructor(
    @param:Named("EditMyTopics") private val viewModelFactory: ViewModelFactory,
    private val trackingService: TrackingService,
) : Fragment(R.layout.fragment_edit_my_news) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Because the view model is scoped to the activity, a recreated view gets the same
        // instance as before.
        val viewModel = ViewModelProvider(requireActivity(), viewModelFactory)[EditMyTopicsViewModel::class.java]
        val pages = viewModel.fragmentFactorySet.fragmentFactories
        val pager = view.findViewById<ViewPager2>(R.id.edit_my_news_pager)
        pager.adapter = object : FragmentStateAdapter(this) {
            // The count comes from the factory list, and tabTitles is read at the same positions,
            // so it needs an entry for each page.
            override fun getItemCount() = pages.size

            // Each call runs the factory for a new fragment. Passing this fragment ties the pages
            // to its child fragment manager.
            override fun createFragment(position: Int) = pages[position]()
        }
        TabLayoutMediator(view.findViewById<TabLayout>(R.id.edit_my_news_tabs), pager) { tab, position ->
            tab.text = viewModel.tabTitles[position]
        }.attach()
        // Collection is bound to the view's lifecycle, so it stops when the view is destroyed. The
        // emitted value is ignored, and every error shows the same message.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.errors.collect {
                Toast.makeText(requireContext(), R.string.edit_my_news_save_failed, Toast.LENGTH_SHORT).show()
            }
        }
        // Skipped when state is restored, so a configuration change does not count a second page
        // view.
        if (savedInstanceState == null) {
            trackingService.trackLocalPageViewAtiV2("edit_my_news")
        }
    }
}
