/*
 * Renders ProgressBar items as rows inflated from the progress layout, and on each bind sets the
 * row height from the item's size, so the same holder can switch between wrap-content height and
 * full-parent height.
 */
package bbc.mobile.news.v3.ui.adapters.progress;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import bbc.mobile.news.v3.R;

import com.hannesdorfmann.adapterdelegates3.AdapterDelegate;

import java.util.List;

import uk.co.quarator.cubit.adapter.Diffable;

public class ProgressBarAdapterDelegate extends AdapterDelegate<List<Diffable>> {

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {

        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_item_progress, parent, false);

        // The layout needs no field lookups, so an anonymous subclass of the abstract ViewHolder
        // type is enough.
        return new RecyclerView.ViewHolder(view) {};
    }

    @Override
    protected boolean isForViewType(@NonNull List<Diffable> items, int position) {
        return items.get(position) instanceof ProgressBar;
    }

    @Override
    protected void onBindViewHolder(@NonNull List<Diffable> items, int position, @NonNull RecyclerView.ViewHolder holder, @NonNull List<Object> payloads) {

        final ProgressBar item = (ProgressBar) items.get(position);

        final ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
        params.height = item.getSize().getValue();
        // Setting the params again makes the view request a new layout, so the changed height
        // takes effect.
        holder.itemView.setLayoutParams(params);
    }
}
