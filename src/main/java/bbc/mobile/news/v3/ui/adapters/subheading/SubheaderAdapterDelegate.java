/*
 * Displays any Subheader item as a heading row. It inflates the header layout and finds the
 * TextView through ButterKnife. On each bind it sets the text, then either hooks the item's click
 * action to clicks on the heading or removes the click listener.
 */
package bbc.mobile.news.v3.ui.adapters.subheading;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import bbc.mobile.news.v3.R;

import butterknife.ButterKnife;

import com.hannesdorfmann.adapterdelegates3.AdapterDelegate;
import com.jakewharton.rxbinding2.view.RxView;

import java.util.List;

import uk.co.quarator.cubit.adapter.Diffable;

public class SubheaderAdapterDelegate extends AdapterDelegate<List<Diffable>> {

    @Override
    protected boolean isForViewType(@NonNull List<Diffable> items, int position) {
        // Matches every Subheader subclass, not only SimpleSubheader.
        return items.get(position) instanceof Subheader;
    }

    @Override
    protected void onBindViewHolder(@NonNull List<Diffable> items, int position, @NonNull RecyclerView.ViewHolder holder, @NonNull List<Object> payloads) {

        final Subheader subheader = (Subheader) items.get(position);

        final HeadingViewHolder headingHolder = (HeadingViewHolder) holder;

        headingHolder.heading.setText(subheader.getText());

        if (subheader.hasAction()) {
            // Each click that gets through runs the item's action in doOnNext before reaching the
            // empty subscriber.
            RxView.clicks(headingHolder.heading)
                .filter(ev -> subheader.hasAction())
                .doOnNext(subheader.getAction())
                .subscribe();
        } else {
            // Clearing the listener stops a recycled holder from keeping a click handler while it
            // shows an item that has no action.
            headingHolder.heading.setOnClickListener(null);
        }
    }

    @NonNull
    @Override
    protected HeadingViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {

        View view = LayoutInflater.from(parent.getContext()).inflate(
            R.layout.layout_header_item,
            parent,
            false
        );

        return new HeadingViewHolder(view);
    }

    static class HeadingViewHolder extends RecyclerView.ViewHolder {

        TextView heading;

        HeadingViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
