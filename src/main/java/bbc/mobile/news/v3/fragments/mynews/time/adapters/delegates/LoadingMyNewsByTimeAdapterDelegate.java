/*
 * Creates the loading row in the My News by time list, claiming positions that hold a
 * LoadingMyNewsByTimeItem. Each time such a row is bound, the delegate tells an optional
 * LoadingCallbacks listener to load, then passes the holder to the base class setup. A row
 * appearing on screen is therefore what triggers the load.
 */
package bbc.mobile.news.v3.fragments.mynews.time.adapters.delegates;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import bbc.mobile.news.v3.R;
import bbc.mobile.news.v3.fragments.mynews.time.adapters.items.LoadingMyNewsByTimeItem;

import java.util.List;

import uk.co.quarator.cubit.adapter.Diffable;

public class LoadingMyNewsByTimeAdapterDelegate extends BaseMyNewsByTimeAdapterDelegate {

    /**
     * May be null; the delegate then still binds loading rows and only skips the load request.
     */
    private LoadingCallbacks callbacks;

    /**
     * Implementations receive onLoad during binding on the main thread, so any slow work must be
     * moved elsewhere.
     */
    public interface LoadingCallbacks {
        void onLoad();
    }

    @Override
    public boolean isForViewType(@NonNull List<Diffable> items, int position) {
        return items.get(position) instanceof LoadingMyNewsByTimeItem;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return new LoadingMyNewsByTimeViewHolder(inflater
                .inflate(R.layout.module_my_news_card_loading, parent, false));
    }

    /**
     * Every bind of a loading row calls onLoad, including rebinds after scrolling away and back,
     * so onLoad must tolerate repeated calls. onLoad is only called when callbacks is set.
     */
    @Override
    public void onBindViewHolder(@NonNull List<Diffable> items, int position,
            @NonNull RecyclerView.ViewHolder holder, @NonNull List<Object> payloads) {
        if (callbacks != null) {
            callbacks.onLoad();
        }
        // Runs after the load request, whether or not a listener is set.
        setUpViewHolder(holder);
    }

    public static class LoadingMyNewsByTimeViewHolder extends MyNewsByTimeViewHolder {
        public LoadingMyNewsByTimeViewHolder(View itemView) {
            super(itemView);
        }
    }
}
