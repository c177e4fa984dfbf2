/*
 * Backs the followed-topics list, where each row shows a topic name, a tick button that reports
 * removal and a grab handle that starts a drag. Rows get the adapter's listener when they are
 * created, and both row callbacks and drop events go straight to that ItemChangeListener. The list
 * is replaced as a whole by setItems, changed in place by moves and undo inserts, and read back by
 * the host through getItems.
 */
package bbc.mobile.news.v3.fragments.managetopics;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.view.MotionEventCompat;
import androidx.recyclerview.widget.RecyclerView;

import bbc.mobile.news.v3.R;
import bbc.mobile.news.v3.fragments.managetopics.items.ManageTopicsItem;
import bbc.mobile.news.v3.fragments.managetopics.items.RemoveTopicManageTopicsItem;
import bbc.mobile.news.v3.fragments.managetopics.sources.ItemTouchHelperViewHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MyTopicsAdapter extends RecyclerView.Adapter<MyTopicsAdapter.MyTopicViewHolder> implements ItemTouchHelperAdapter {
    private ItemChangeListener listener;
    /**
     * The live list shared with getItems callers; setItems replaces this reference rather than
     * copying the list.
     */
    private List<RemoveTopicManageTopicsItem> items = new ArrayList<>();

    class MyTopicViewHolder extends RecyclerView.ViewHolder implements ItemTouchHelperViewHolder {
        private final View grabHandle;
        private final ItemChangeListener listener;
        private final View tickButton;
        private final TextView textView;

        MyTopicViewHolder(View view, ItemChangeListener itemChangeListener) {
            super(view);
            this.tickButton = view.findViewById(R.id.button_tick);
            this.textView = (TextView) view.findViewById(R.id.text);
            this.grabHandle = view.findViewById(R.id.grab_handle);
            this.listener = itemChangeListener;
        }

        @SuppressLint({"ClickableViewAccessibility"})
        public void bind(ManageTopicsItem manageTopicsItem) {
            // Items bound here must be RemoveTopicManageTopicsItem; any other ManageTopicsItem
            // fails the cast.
            final RemoveTopicManageTopicsItem removeTopicManageTopicsItem = (RemoveTopicManageTopicsItem) manageTopicsItem;
            this.tickButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    // Clearing the listener first stops a second tap from reporting the same
                    // removal again. The listener is set once more on the next bind.
                    MyTopicViewHolder.this.tickButton.setOnClickListener(null);
                    // getAdapterPosition returns -1 (NO_POSITION) if the row is no longer part of
                    // the adapter's layout.
                    MyTopicViewHolder.this.listener.onRemoveTopic(removeTopicManageTopicsItem, MyTopicViewHolder.this.getAdapterPosition());
                }
            });
            this.grabHandle.setOnTouchListener(new View.OnTouchListener() {

                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    // Only the first touch of a gesture starts a drag. Returning false leaves the
                    // event unconsumed.
                    if (MotionEventCompat.getActionMasked(motionEvent) != MotionEvent.ACTION_DOWN) {
                        return false;
                    }
                    MyTopicViewHolder.this.listener.onStartDrag(MyTopicViewHolder.this);
                    return false;
                }
            });
            this.textView.setText(removeTopicManageTopicsItem.followModel.getName());
        }

        @Override
        public void onItemDropped(int fromPosition, int toPosition) {
            // Reports a finished move so the host can pass it on; the list itself is reordered in
            // onItemMove.
            this.listener.onItemMoved(fromPosition, toPosition);
        }
    }

    MyTopicsAdapter(ItemChangeListener itemChangeListener) {
        this.listener = itemChangeListener;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public List<RemoveTopicManageTopicsItem> getItems() {
        return this.items;
    }

    @Override
    public void onItemMove(int fromPosition, int toPosition) {
        // Swaps the two positions rather than shifting the items between them. For example, moving
        // 0 to 2 in [A, B, C] gives [C, B, A], while for a one-step move a swap and a shift give
        // the same result.
        Collections.swap(this.items, fromPosition, toPosition);
        notifyItemMoved(fromPosition, toPosition);
    }

    @Override
    public MyTopicViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new MyTopicViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.fragment_follow_mytopics_listitem, viewGroup, false), this.listener);
    }

    @Override
    public void onBindViewHolder(MyTopicViewHolder myTopicViewHolder, int position) {
        myTopicViewHolder.bind(this.items.get(position));
    }

    void insertItem(RemoveTopicManageTopicsItem removeTopicManageTopicsItem, int position) {
        // The position must be between 0 and the current size, otherwise add throws
        // IndexOutOfBoundsException.
        this.items.add(position, removeTopicManageTopicsItem);
        notifyItemInserted(position);
    }

    public void setItems(List<RemoveTopicManageTopicsItem> items) {
        this.items = items;
        // Full refresh, since the new list may differ from the old one in any way.
        notifyDataSetChanged();
    }
}
