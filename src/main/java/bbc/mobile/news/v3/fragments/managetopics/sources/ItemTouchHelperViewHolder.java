/*
 * Callback through which a view holder learns the positions an item was dragged from and dropped
 * at.
 */
package bbc.mobile.news.v3.fragments.managetopics.sources;

public interface ItemTouchHelperViewHolder {

    void onItemDropped(int source, int destination);
}
