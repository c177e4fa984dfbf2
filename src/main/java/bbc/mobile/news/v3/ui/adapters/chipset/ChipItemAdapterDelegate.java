/*
 * Renders each Chip as a TextView in the chip row. The chip's title becomes the text, and presses
 * and long presses go to the chip's own handlers with the chip view as the argument. Every item is
 * accepted, so ChipItemAdapter needs no other delegate.
 */
package bbc.mobile.news.v3.ui.adapters.chipset;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import bbc.mobile.news.v3.R;
import bbc.mobile.news.v3.ui.adapters.chipset.chips.Chip;

import butterknife.ButterKnife;

import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate;
import com.jakewharton.rxbinding2.view.RxView;

import java.util.List;

final class ChipItemAdapterDelegate extends AbsListItemAdapterDelegate<Chip, Chip, ChipItemAdapterDelegate.ChipItemViewHolder> {

    @Override
    protected boolean isForViewType(@NonNull Chip item, @NonNull List<Chip> items, int position) {
        // Always true: every item in a Chip list is drawn the same way.
        return true;
    }

    @Override
    protected void onBindViewHolder(@NonNull Chip item, @NonNull ChipItemViewHolder holder, @NonNull List<Object> payloads) {
        holder.chip.setText(item.getTitle());
        // item.onPress() is called at bind time, and the consumer it returns receives the chip
        // view on each click; the long-press line does the same with onLongPress. Binding again
        // installs new listeners on the view, replacing those of the chip bound before.
        RxView.clicks(holder.chip).map(ignore -> holder.chip).doOnNext(item.onPress()).subscribe();
        RxView.longClicks(holder.chip).map(ignore -> holder.chip).doOnNext(item.onLongPress()).subscribe();
    }

    @NonNull
    @Override
    protected ChipItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return new ChipItemViewHolder(inflater.inflate(R.layout.layout_chip_item, parent, false));
    }

    static class ChipItemViewHolder extends RecyclerView.ViewHolder {
        TextView chip;

        ChipItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
