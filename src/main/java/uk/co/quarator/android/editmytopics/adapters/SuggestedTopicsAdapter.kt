/*
 * Holds its own copy of the suggested topics, which each update replaces whole, and draws every
 * row through TopicViewHolder with the drag handle hidden.
 */
package uk.co.quarator.android.editmytopics.adapters

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import uk.co.quarator.android.editmytopics.follows.SuggestedTopicData

/**
 * The suggested topics; a tap on a row's button follows or unfollows it.
 */
class SuggestedTopicsAdapter(
    private val onFollowUnfollow: (SuggestedTopicData) -> Unit
) : RecyclerView.Adapter<TopicViewHolder>() {

    private val items = mutableListOf<SuggestedTopicData>()

    @SuppressLint("NotifyDataSetChanged")
    fun updateSuggestedTopics(suggestedTopics: List<SuggestedTopicData>) {
        items.clear()
        items.addAll(suggestedTopics)
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = TopicViewHolder.create(parent)

    override fun onBindViewHolder(holder: TopicViewHolder, position: Int) {
        // The click looks up the topic by bindingAdapterPosition at tap time rather than by the
        // bound position, so a row that has shifted since binding reports the topic it now shows.
        holder.bind(items[position], draggable = false) { onFollowUnfollow(items[holder.bindingAdapterPosition]) }
    }
}
