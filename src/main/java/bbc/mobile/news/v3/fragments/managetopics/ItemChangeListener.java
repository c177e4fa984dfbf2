/*
 * Callbacks from the topic-list rows to their host: a finished move, a removal tap with the row's
 * position, and the start of a drag on a row's handle.
 */
package bbc.mobile.news.v3.fragments.managetopics;

import bbc.mobile.news.v3.fragments.managetopics.items.RemoveTopicManageTopicsItem;

public interface ItemChangeListener {
    void onItemMoved(int fromPosition, int toPosition);

    void onRemoveTopic(RemoveTopicManageTopicsItem removeTopicManageTopicsItem, int position);

    void onStartDrag(MyTopicsAdapter.MyTopicViewHolder myTopicViewHolder);
}
