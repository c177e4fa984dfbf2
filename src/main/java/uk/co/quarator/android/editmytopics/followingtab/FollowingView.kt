/*
 * Wraps the following-tab layout. It builds the topics list with its adapter and drag-to-reorder
 * support, turns adapter taps and drags into the two public callbacks, and shows action snackbars.
 * setupFollowTopicsRecyclerView must run before updateFollowTopicsRecyclerView, because the
 * adapter only exists after that call. Until then, updates do nothing.
 */
package uk.co.quarator.android.editmytopics.followingtab

import android.content.res.Resources
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.snackbar.Snackbar
import uk.co.quarator.android.editmytopics.EntryPoint
import uk.co.quarator.android.editmytopics.FollowReorderEventData
import uk.co.quarator.android.editmytopics.R
import uk.co.quarator.android.editmytopics.accessibilityEnabled
import uk.co.quarator.android.editmytopics.adapters.FollowTopicsAdapter
import uk.co.quarator.android.editmytopics.databinding.FragmentFollowingBinding
import uk.co.quarator.android.editmytopics.follows.FollowingTopicAction
import uk.co.quarator.android.editmytopics.follows.FollowingTopicData
import uk.co.quarator.android.editmytopics.screenReaderEnabled
import uk.co.quarator.android.editmytopics.uihelpers.DragItemTouchHelper

class FollowingView (private val binding: FragmentFollowingBinding) {
    private val resources: Resources = binding.root.resources
    /**
     * Stays null until the host assigns it; events that arrive earlier are dropped by the safe
     * call in notifyFollowUnfollow.
     */
    var followUnfollowEvent: ((FollowingTopicData) -> Unit)? = null
    var followItemDragListener: ((FollowReorderEventData) -> Unit)? = null
    var adapter: FollowTopicsAdapter? = null

    fun showFollowUnFollowSnackBar(message: String) {
        Snackbar.make(binding.root, message, Snackbar.LENGTH_SHORT)
            .show()
    }

    fun updateFollowTopicsRecyclerView(followingTopics: List<FollowingTopicData>, entryPoint: EntryPoint) {
        adapter?.updateFollowItems(followingTopics)
        // Only search and suggestion entries jump back to the top, where the state manager inserts
        // new follows under its default setting.
        if(entryPoint == EntryPoint.SEARCH || entryPoint == EntryPoint.SUGGESTIONS) {
            binding.followingRecyclerView.scrollToPosition(0)
        }
    }

    fun setupFollowTopicsRecyclerView() {
        // It passes method references, not the callback fields, so assigning the callbacks later
        // still reaches the adapter.
        adapter = FollowTopicsAdapter(::notifyFollowUnfollow, ::notifyFollowItemDragged)
        binding.followingRecyclerView.layoutManager = LinearLayoutManager(binding.followingRecyclerView.context)
        binding.followingRecyclerView.adapter = adapter
        if (isScreenReaderEnabled()) binding.followingRecyclerView.itemAnimator = null
        setupDragAndDrop()
    }

    fun isScreenReaderEnabled() =
        binding.root.context.accessibilityEnabled() || binding.root.context.screenReaderEnabled()

    private fun notifyFollowUnfollow(it: FollowingTopicData) {
        followUnfollowEvent?.invoke(it)
    }

    private fun notifyFollowItemDragged(it: FollowReorderEventData) {
        followItemDragListener?.invoke(it)
    }


    private fun setupDragAndDrop() {
        // This must come after the adapter is created, because the helper receives the adapter as
        // it is at this point.
        val dragManageAdapter = DragItemTouchHelper(adapter)
        val touchHelper = ItemTouchHelper(dragManageAdapter)
        touchHelper.attachToRecyclerView(binding.followingRecyclerView)
        // Lets the adapter start a drag on a view holder by itself.
        adapter?.setDragListener(touchHelper::startDrag)
    }

    /**
     * Joins the action's string resource and the title with one space, for example the follow text
     * followed by " Cooking".
     */
    fun getFollowActionMessage(action: FollowingTopicAction, topicTitle: String): String {
        return when (action) {
            is FollowingTopicAction.FollowAction -> "${resources.getString(R.string.edit_my_topics_follow_action)} $topicTitle"
            is FollowingTopicAction.UnfollowAction -> "${resources.getString(R.string.edit_my_topics_unfollow_action)} $topicTitle"
            is FollowingTopicAction.ReorderAction -> "${resources.getString(R.string.edit_my_topics_reorder_action)} $topicTitle"
        }
    }
}
