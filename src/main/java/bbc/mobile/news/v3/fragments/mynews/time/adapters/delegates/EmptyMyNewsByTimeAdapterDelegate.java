/*
 * Creates the placeholder row shown when the My News by time list holds an EmptyMyNewsByTimeItem.
 * It claims positions holding that item type and inflates a fixed layout. Binding does nothing,
 * because the row shows no data taken from the item.
 */
package bbc.mobile.news.v3.fragments.mynews.time.adapters.delegates;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import bbc.mobile.news.v3.R;
import bbc.mobile.news.v3.fragments.mynews.time.adapters.items.EmptyMyNewsByTimeItem;

import java.util.List;

import uk.co.quarator.cubit.adapter.Diffable;

public class EmptyMyNewsByTimeAdapterDelegate extends BaseMyNewsByTimeAdapterDelegate {

    @Override
    public boolean isForViewType(@NonNull List<Diffable> items, int position) {
        return items.get(position) instanceof EmptyMyNewsByTimeItem;
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return new EmptyMyNewsByTimeViewHolder(inflater.inflate(R.layout.emptyview_myn, parent, false));
    }

    /**
     * Left empty: the inflated layout is fixed, so nothing from the item is written into the view.
     */
    @Override
    public void onBindViewHolder(@NonNull List<Diffable> items, int position,
            @NonNull RecyclerView.ViewHolder holder, @NonNull List<Object> payloads) {
    }

    /**
     * A distinct holder class keeps this row apart from the other My News by time holders.
     */
    public static class EmptyMyNewsByTimeViewHolder extends MyNewsByTimeViewHolder {
        public EmptyMyNewsByTimeViewHolder(View itemView) {
            super(itemView);
        }
    }
}
