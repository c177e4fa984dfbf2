package bbc.mobile.news.v3.fragments.mynews.time.adapters.delegates;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.hannesdorfmann.adapterdelegates3.AdapterDelegate;

import java.util.List;

import uk.co.quarator.cubit.adapter.Diffable;

/**
 * Base of the My News by time rows that are not story cards (loading, empty, adverts).
 */
public abstract class BaseMyNewsByTimeAdapterDelegate extends AdapterDelegate<List<Diffable>> {

    /**
     * On tablets the list is a two-column staggered grid; these rows take the full width.
     */
    protected void setUpViewHolder(@NonNull RecyclerView.ViewHolder holder) {
        ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
        if (params instanceof StaggeredGridLayoutManager.LayoutParams) {
            ((StaggeredGridLayoutManager.LayoutParams) params).setFullSpan(true);
        }
    }

    public static class MyNewsByTimeViewHolder extends RecyclerView.ViewHolder {
        public MyNewsByTimeViewHolder(View itemView) {
            super(itemView);
        }
    }
}
