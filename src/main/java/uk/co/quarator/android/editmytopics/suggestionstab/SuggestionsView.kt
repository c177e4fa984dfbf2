/*
 * Wraps the suggestions screen binding so the fragment can build the topic list, push new data
 * into it, hear follow and unfollow taps, and show short snackbar messages. Call
 * setupSuggestedTopicsRecyclerView before updateSuggestedTopicsRecyclerView, because the adapter
 * stays null until setup and any update made earlier is silently dropped. Taps flow from the
 * adapter through notifyFollowUnfollowEvent to the followUnfollowEvent callback, which is read at
 * tap time.
 */
package uk.co.quarator.android.editmytopics.suggestionstab

import android.content.res.Resources

import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.snackbar.Snackbar

import uk.co.quarator.android.editmytopics.R
import uk.co.quarator.android.editmytopics.accessibilityEnabled
import uk.co.quarator.android.editmytopics.adapters.SuggestedTopicsAdapter
import uk.co.quarator.android.editmytopics.databinding.FragmentSuggestionsBinding
import uk.co.quarator.android.editmytopics.follows.SuggestedTopicAction
import uk.co.quarator.android.editmytopics.follows.SuggestedTopicData
import uk.co.quarator.android.editmytopics.getContentDescription
import uk.co.quarator.android.editmytopics.screenReaderEnabled

class SuggestionsView(private val binding: FragmentSuggestionsBinding) {
    private val resources: Resources = binding.root.resources

    private var adapter: SuggestedTopicsAdapter? = null
    var followUnfollowEvent: ((SuggestedTopicData) -> Unit)? = null

    /**
     * Joins the localized follow or unfollow verb, a space and the topic's content description
     * into one message.
     */
    fun getFollowActionMessage(action: SuggestedTopicAction): String {
        return when (action) {
            is SuggestedTopicAction.FollowAction -> {
                "${resources.getString(R.string.edit_my_topics_follow_action)} ${action.topic.getContentDescription()}"
            }
            is SuggestedTopicAction.UnFollowAction -> "${resources.getString(R.string.edit_my_topics_unfollow_action)} ${action.topic.getContentDescription()}"
        }
    }

    /**
     * Reads the context's state fresh on each call and returns true if either check reports
     * enabled.
     */
    fun isScreenReaderEnabled(): Boolean = with(binding.root.context) {
        accessibilityEnabled() || screenReaderEnabled()
    }

    fun setupSuggestedTopicsRecyclerView() = with(binding) {
        // The lambda goes through notifyFollowUnfollowEvent rather than capturing
        // followUnfollowEvent directly, so a callback assigned after setup is still used.
        adapter = SuggestedTopicsAdapter { notifyFollowUnfollowEvent(it) }
        val recyclerView = suggestionsRecyclerView
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.adapter = adapter
        // This is only checked once, at setup, so a screen reader turned on later leaves item
        // animations running.
        if (isScreenReaderEnabled()) {
            // turn off item animations for screen reader users
            recyclerView.itemAnimator = null
        }
    }

    fun updateSuggestedTopicsRecyclerView(suggestedTopics: List<SuggestedTopicData>) {
        // If setup has not run, this does nothing.
        adapter?.updateSuggestedTopics(suggestedTopics)
    }

    private fun notifyFollowUnfollowEvent(data: SuggestedTopicData) {
        followUnfollowEvent?.invoke(data)
    }

    fun showFollowUnFollowSnackBar(message: String) {
        Snackbar.make(binding.root, message, Snackbar.LENGTH_SHORT)
                .show()
    }
}
