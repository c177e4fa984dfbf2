/*
 * Shows the suggested-topics tab and links it to the activity-scoped EditMyTopicsViewModel. A
 * tapped follow button calls the view model. The suggestions list and the follow or unfollow
 * messages flow back and are collected only while the view is started.
 */
package uk.co.quarator.android.editmytopics.tabs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch
import uk.co.quarator.android.editmytopics.EditMyTopicsViewModel
import uk.co.quarator.android.editmytopics.databinding.FragmentSuggestionsBinding
import uk.co.quarator.android.editmytopics.suggestionstab.SuggestionsView

/**
 * The suggested-topics tab; it shares the hosting activity's EditMyTopicsViewModel.
 */
class SuggestionsFragment : Fragment() {

    /**
     * Not attached here, because the fragment manager adds the returned view itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentSuggestionsBinding.inflate(inflater, container, false).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The activity's scope gives this tab the same view model as the follow-list tab.
        val viewModel = ViewModelProvider(requireActivity())[EditMyTopicsViewModel::class.java]
        val suggestionsView = SuggestionsView(FragmentSuggestionsBinding.bind(view)).apply {
            setupSuggestedTopicsRecyclerView()
            // This tab sends only toggles, since its rows cannot be dragged.
            followUnfollowEvent = viewModel::onSuggestedTopicToggled
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while at least STARTED and restarts when the view returns.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Separate child launches let both flows be collected at once.
                launch { viewModel.suggestions.collect { suggestionsView.updateSuggestedTopicsRecyclerView(it) } }
                launch {
                    viewModel.suggestedActions.collect {
                        suggestionsView.showFollowUnFollowSnackBar(suggestionsView.getFollowActionMessage(it))
                    }
                }
            }
        }
    }
}
