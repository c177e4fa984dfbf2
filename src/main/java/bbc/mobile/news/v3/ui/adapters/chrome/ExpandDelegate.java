package bbc.mobile.news.v3.ui.adapters.chrome;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import bbc.mobile.news.v3.R;
import bbc.mobile.news.v3.ui.adapters.common.delegate.WithInflaterAdapterDelegate;

import butterknife.ButterKnife;

import java.util.List;

import uk.co.quarator.cubit.adapter.Diffable;

/**
 * Adapter delegate that shows Expand items as a row with a more/less label and an arrow icon. The
 * expanded flag lives on the Expand item, not on the view holder, so each bind first copies the
 * item's state into the recycled holder. The click listener then flips the item's flag, which
 * notifies its callback, and refreshes the row to match.
 */
public class ExpandDelegate extends WithInflaterAdapterDelegate<Expand, Diffable, ExpandDelegate.ExpandViewHolder> {

    @Override
    protected boolean isForViewType(@NonNull Diffable item, @NonNull List<Diffable> items, int position) {
        return item instanceof Expand;
    }

    @Override
    protected ExpandViewHolder inflateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup parent) {
        View view = layoutInflater.inflate(R.layout.view_module_myn_showmore, parent, false);
        return new ExpandViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull Expand item, @NonNull ExpandViewHolder holder, @NonNull List<Object> payloads) {
        holder.updateExpandState(item.isExpanded());
        // The listener is replaced on every bind so that a recycled holder toggles the item it now
        // shows, not one it showed before.
        holder.itemView.setOnClickListener(e -> {
            // The item is updated first, so the next line reads back the new state.
            item.setExpanded(!item.isExpanded());
            holder.updateExpandState(item.isExpanded());
        });
    }

    static class ExpandViewHolder extends RecyclerView.ViewHolder {
        View mContainer;

        ImageView mIcon;

        TextView mTitle;

        ExpandViewHolder(View view) {
            super(view);
            // Binding must come before tintIcon, because mIcon stays null until ButterKnife fills
            // it.
            ButterKnife.bind(this, view);
            tintIcon(mIcon);
        }

        /**
         * Expanded shows the "less" label with the icon turned 180 degrees; collapsed shows "more"
         * with no rotation.
         */
        void updateExpandState(boolean isExpanded) {
            int titleId;
            float rotation;
            if (isExpanded) {
                titleId = R.string.less;
                rotation = 180;
            } else {
                titleId = R.string.more;
                rotation = 0;
            }

            mTitle.setText(titleId);
            mIcon.setRotation(rotation);
        }

        private void tintIcon(ImageView view) {
            // mutate keeps the tint from reaching other views that share this drawable's state;
            // MULTIPLY with black turns the opaque parts black and keeps the alpha.
            view.getDrawable().mutate().setColorFilter(Color.BLACK, PorterDuff.Mode.MULTIPLY);
        }
    }
}
