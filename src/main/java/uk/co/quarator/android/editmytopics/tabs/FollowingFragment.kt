/*
 * Shows the follow-list tab and links it both ways to the activity-scoped EditMyTopicsViewModel.
 * Taps and drags in FollowingView go up as view-model calls. The list state and the action
 * messages come back as flows, collected only while the view is started.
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
import uk.co.quarator.android.editmytopics.databinding.FragmentFollowingBinding
import uk.co.quarator.android.editmytopics.followingtab.FollowingView

/**
 * The follow-list tab; it shares the hosting activity's EditMyTopicsViewModel (made by the
 * activity's view-model factory).
 */
class FollowingFragment : Fragment() {

    /**
     * Not attached here, because the fragment manager adds the returned view to the container.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentFollowingBinding.inflate(inflater, container, false).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to the activity, so every tab gets the same view-model instance.
        val viewModel = ViewModelProvider(requireActivity())[EditMyTopicsViewModel::class.java]
        val followingView = FollowingView(FragmentFollowingBinding.bind(view)).apply {
            setupFollowTopicsRecyclerView()
            followUnfollowEvent = viewModel::onFollowingTopicToggled
            followItemDragListener = viewModel::onFollowReordered
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops below STARTED and resumes on return, so no update reaches a stopped
            // view.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each flow gets its own child coroutine, because a collect never returns and
                // would block the next one.
                launch {
                    viewModel.following.collect { followingView.updateFollowTopicsRecyclerView(it.topics, it.entryPoint) }
                }
                launch {
                    // Each action comes paired with a title, and the snackbar message is built
                    // from both.
                    viewModel.followingActions.collect { (action, title) ->
                        followingView.showFollowUnFollowSnackBar(followingView.getFollowActionMessage(action, title))
                    }
                }
            }
        }
    }
}
