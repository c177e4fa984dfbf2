/*
 * Creates the MPU advert row in the My News by time list. It claims positions holding an
 * MpuAdMyNewsByTimeItem and inflates the MPU container layout. Binding does nothing, because the
 * adapter puts the advert into the row when it is attached to the window. The adapter recognises
 * the row by its holder class.
 */
package bbc.mobile.news.v3.fragments.mynews.time.adapters.delegates;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import bbc.mobile.news.v3.R;
import bbc.mobile.news.v3.fragments.mynews.time.adapters.items.MpuAdMyNewsByTimeItem;

import java.util.List;

import uk.co.quarator.cubit.adapter.Diffable;

public class MpuAdMyNewsByTimeAdapterDelegate extends BaseMyNewsByTimeAdapterDelegate {
    @Override
    public boolean isForViewType(@NonNull List<Diffable> items, int position) {
        return items.get(position) instanceof MpuAdMyNewsByTimeItem;
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Unlike the banner delegate, this layout is a fixed resource rather than one chosen at
        // runtime.
        return new MpuAdMyNewsByTimeViewHolder(inflater.inflate(R.layout.gnl_article_mpu_container, parent, false));
    }

    /**
     * Left empty: the row carries no item data, and the advert is added on attach instead.
     */
    @Override
    public void onBindViewHolder(@NonNull List<Diffable> items, int position,
            @NonNull RecyclerView.ViewHolder holder, @NonNull List<Object> payloads) {
    }

    /**
     * The adapter's instanceof check on this class decides whether an attached row receives an MPU
     * advert.
     */
    public static class MpuAdMyNewsByTimeViewHolder extends MyNewsByTimeViewHolder {
        public MpuAdMyNewsByTimeViewHolder(View itemView) {
            super(itemView);
        }
    }
}
