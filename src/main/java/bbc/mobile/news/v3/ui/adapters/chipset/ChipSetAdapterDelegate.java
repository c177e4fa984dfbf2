/*
 * Renders ChipSet items as a nested horizontal RecyclerView of chips. Each holder creates its
 * layout manager, spacing decoration and ChipItemAdapter once, when the holder is built. On bind
 * the delegate diffs the inner adapter's current chips against a chip list taken from the
 * payloads, swaps in the new chips, dispatches the diff so the inner list animates, and then
 * scrolls back to the first chip.
 */
package bbc.mobile.news.v3.ui.adapters.chipset;

import android.content.Context;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bbc.mobile.news.v3.R;
import bbc.mobile.news.v3.ui.adapters.chipset.chips.Chip;
import bbc.mobile.news.v3.ui.adapters.common.decoration.Insetable;

import butterknife.ButterKnife;

import com.hannesdorfmann.adapterdelegates3.AdapterDelegate;

import java.util.List;

import uk.co.quarator.cubit.adapter.DiffUtilCallback;
import uk.co.quarator.cubit.adapter.Diffable;

public class ChipSetAdapterDelegate extends AdapterDelegate<List<Diffable>> {

    @Override
    protected boolean isForViewType(@NonNull List<Diffable> items, int position) {
        // Any ChipSet matches, whatever its chips or title.
        return items.get(position) instanceof ChipSet;
    }

    @Override
    protected void onBindViewHolder(@NonNull List<Diffable> items, int position,
                                    @NonNull RecyclerView.ViewHolder viewHolder, @NonNull List<Object> payloads) {
        ChipSet diffable = (ChipSet) items.get(position);
        ChipSetViewHolder holder = (ChipSetViewHolder) viewHolder;
        // This cast holds because every ChipSetViewHolder installs a ChipItemAdapter in its
        // constructor.
        ChipItemAdapter adapter = (ChipItemAdapter) holder.mRecyclerView.getAdapter();
        List<Chip> newItems = diffable.getChips();
        // With no payloads, oldItems is the new chip list itself; otherwise the first payload is
        // cast to List<Chip> without a check.
        List<Chip> oldItems = payloads.isEmpty() ? newItems : (List<Chip>) payloads.get(0);
        // The diff compares what the inner adapter is showing now with oldItems, so it must be
        // computed before setItems replaces that list.
        DiffUtil.DiffResult result =
                DiffUtil.calculateDiff(new DiffUtilCallback(adapter.getItems(), oldItems));
        adapter.setItems(diffable.getChips());
        // Dispatching after setItems lets the adapter report the diff's insert, remove, move and
        // change events against the list it now holds.
        result.dispatchUpdatesTo(adapter);

        // Each bind resets the horizontal scroll to the first chip, so a recycled row does not
        // keep an earlier scroll offset.
        holder.mRecyclerView.scrollToPosition(0);
    }

    @NonNull
    @Override
    protected ChipSetViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return new ChipSetViewHolder(inflater.inflate(R.layout.layout_chip_set, parent, false));
    }

    /**
     * Implements Insetable and answers false from isInset.
     */
    static class ChipSetViewHolder extends RecyclerView.ViewHolder implements Insetable {
        RecyclerView mRecyclerView;

        ChipSetViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

            Context context = view.getContext();
            mRecyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
            // The spacing between chips comes from the view_half_standard_margin dimension, in
            // pixels.
            float spacing = context.getResources().getDimension(R.dimen.view_half_standard_margin);
            mRecyclerView.addItemDecoration(new ChipItemDecorator(spacing));
            mRecyclerView.setAdapter(new ChipItemAdapter());
        }

        @Override
        public boolean isInset() {
            return false;
        }
    }

    private static class ChipItemDecorator extends RecyclerView.ItemDecoration {
        private final float spacing;

        ChipItemDecorator(float spacing) {
            this.spacing = spacing;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);

            // Example: with spacing 16.0, (int) spacing is 16 and 16 / 2 gives 8 on each side, so
            // neighbouring chips sit 16 px apart; the cast applies before the division, so 15.5
            // gives 15 / 2 = 7.
            outRect.left = (int) spacing / 2;
            outRect.right = (int) spacing / 2;
        }
    }
}
