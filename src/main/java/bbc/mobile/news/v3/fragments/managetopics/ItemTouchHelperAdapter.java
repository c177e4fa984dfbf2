/*
 * Lets a drag helper ask the adapter to move an item between two positions.
 */
package bbc.mobile.news.v3.fragments.managetopics;

public interface ItemTouchHelperAdapter {
    void onItemMove(int fromPosition, int toPosition);
}
