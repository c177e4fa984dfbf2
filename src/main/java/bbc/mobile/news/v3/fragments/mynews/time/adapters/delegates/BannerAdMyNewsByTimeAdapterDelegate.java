/*
 * Creates the banner advert row in the My News by time list. It claims positions holding a
 * BannerAdMyNewsByTimeItem and inflates the shared ad container layout. Binding does nothing,
 * because the adapter puts the advert into the row when it is attached to the window. The adapter
 * recognises the row by its holder class.
 */
package bbc.mobile.news.v3.fragments.mynews.time.adapters.delegates;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import bbc.mobile.news.v3.common.ads.AdvertUtils;
import bbc.mobile.news.v3.fragments.mynews.time.adapters.items.BannerAdMyNewsByTimeItem;

import java.util.List;

import uk.co.quarator.cubit.adapter.Diffable;

public class BannerAdMyNewsByTimeAdapterDelegate extends BaseMyNewsByTimeAdapterDelegate {

    /**
     * The layout id is read once, when the delegate is constructed, and every banner row this
     * delegate creates uses it.
     */
    private final int adLayoutId = AdvertUtils.getAdContainerLayout();

    @Override
    public boolean isForViewType(@NonNull List<Diffable> items, int position) {
        return items.get(position) instanceof BannerAdMyNewsByTimeItem;
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return new BannerAdMyNewsByTimeViewHolder(inflater.inflate(adLayoutId, parent, false));
    }

    /**
     * Left empty: the row carries no item data, and the advert is added on attach instead.
     */
    @Override
    public void onBindViewHolder(@NonNull List<Diffable> items, int position,
            @NonNull RecyclerView.ViewHolder holder, @NonNull List<Object> payloads) {
    }

    /**
     * The adapter's instanceof check on this class decides whether an attached row receives a
     * banner advert.
     */
    public static class BannerAdMyNewsByTimeViewHolder extends MyNewsByTimeViewHolder {
        public BannerAdMyNewsByTimeViewHolder(View itemView) {
            super(itemView);
        }
    }
}
