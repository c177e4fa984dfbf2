package uk.co.quarator.android.editmytopics.adapters

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import uk.co.quarator.android.editmytopics.FollowReorderEventData
import uk.co.quarator.android.editmytopics.follows.FollowingTopicData

/**
 * The follow list: a tap on a row's button follows or unfollows it; a row dragged by its handle
 * moves, and the new order is told once it is dropped.
 */
class FollowTopicsAdapter(
    private val onFollowUnfollow: (FollowingTopicData) -> Unit,
    private val onItemDragged: (FollowReorderEventData) -> Unit
) : RecyclerView.Adapter<TopicViewHolder>() {

    private val items = mutableListOf<FollowingTopicData>()
    private var dragListener: ((RecyclerView.ViewHolder) -> Unit)? = null
    private var dragFrom = RecyclerView.NO_POSITION

    @SuppressLint("NotifyDataSetChanged")
    fun updateFollowItems(followingTopics: List<FollowingTopicData>) {
        items.clear()
        items.addAll(followingTopics)
        notifyDataSetChanged()
    }

    fun setDragListener(listener: (RecyclerView.ViewHolder) -> Unit) {
        dragListener = listener
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = TopicViewHolder.create(parent)

    @SuppressLint("ClickableViewAccessibility")
    override fun onBindViewHolder(holder: TopicViewHolder, position: Int) {
        holder.bind(items[position], draggable = true) { onFollowUnfollow(items[holder.bindingAdapterPosition]) }
        holder.dragHandle.setOnTouchListener { _, event ->
            if (event.actionMasked == MotionEvent.ACTION_DOWN) dragListener?.invoke(holder)
            false
        }
    }

    /** A dragged row passes another: the two swap places. */
    fun onItemMove(from: Int, to: Int) {
        if (dragFrom == RecyclerView.NO_POSITION) dragFrom = from
        items.add(to, items.removeAt(from))
        notifyItemMoved(from, to)
    }

    /** The dragged row is let go at position; a row dropped where it started changes nothing. */
    fun onItemDropped(position: Int) {
        val from = dragFrom
        dragFrom = RecyclerView.NO_POSITION
        if (from != RecyclerView.NO_POSITION && from != position && position in items.indices) {
            onItemDragged(FollowReorderEventData(items[position], items.toList()))
        }
    }
}
