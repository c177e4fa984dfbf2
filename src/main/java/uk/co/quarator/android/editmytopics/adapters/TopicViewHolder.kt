/*
 * Fills one row of either topic list from any TopicData, taking the button's text, selected state
 * and spoken description from the follow state. Both adapters make rows through create and call
 * bind on every bind of a recycled row.
 */
package uk.co.quarator.android.editmytopics.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import uk.co.quarator.android.editmytopics.R
import uk.co.quarator.android.editmytopics.follows.FollowState
import uk.co.quarator.android.editmytopics.follows.TopicData
import uk.co.quarator.android.editmytopics.getContentDescription

/**
 * A topic row: its title, hint and follow button; the drag handle shows in the follow list only.
 */
class TopicViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val dragHandle: ImageView = itemView.findViewById(R.id.edit_my_topics_drag_handle)
    private val title: TextView = itemView.findViewById(R.id.edit_my_topics_topic_title)
    private val hint: TextView = itemView.findViewById(R.id.edit_my_topics_topic_hint)
    private val followButton: Button = itemView.findViewById(R.id.edit_my_topics_follow_button)

    fun bind(topic: TopicData, draggable: Boolean, onFollowClick: () -> Unit) {
        val resources = itemView.resources
        title.text = topic.title
        hint.text = topic.hint
        // A null or empty hint removes the line with GONE, so the row closes up instead of keeping
        // a blank gap.
        hint.visibility = if (topic.hint.isNullOrEmpty()) View.GONE else View.VISIBLE
        dragHandle.visibility = if (draggable) View.VISIBLE else View.GONE
        val followed = topic.followState == FollowState.FOLLOWED
        // Only FOLLOWED counts as followed; UNFOLLOWED gets the follow text and an unselected
        // button.
        followButton.text = resources.getString(if (followed) R.string.edit_my_topics_following else R.string.edit_my_topics_follow)
        followButton.isSelected = followed
        // The topic's own content description is the format argument, so a screen reader hears
        // which topic the button acts on.
        followButton.contentDescription = resources.getString(
            if (followed) R.string.edit_my_topics_unfollow_description else R.string.edit_my_topics_follow_description,
            topic.getContentDescription()
        )
        // The listener is replaced on every bind, so a recycled row never keeps the previous
        // topic's callback.
        followButton.setOnClickListener { onFollowClick() }
    }

    companion object {
        /**
         * Not attached to the parent, because the RecyclerView adds the row itself.
         */
        fun create(parent: ViewGroup) = TopicViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.edit_my_topics_topic_item, parent, false)
        )
    }
}
