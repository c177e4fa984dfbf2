/*
 * A DefaultItemAnimator that always reports updated view holders as reusable, so changed items
 * rebind in their existing holder.
 */
package bbc.mobile.news.v3.ui.search;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

public class ReuseableViewHolderItemAnimator extends DefaultItemAnimator {

    @Override
    public boolean canReuseUpdatedViewHolder(@NonNull RecyclerView.ViewHolder viewHolder) {
        return true;
    }
}
