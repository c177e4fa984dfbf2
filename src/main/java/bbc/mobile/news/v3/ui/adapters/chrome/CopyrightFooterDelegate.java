package bbc.mobile.news.v3.ui.adapters.chrome;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import bbc.mobile.news.v3.R;
import bbc.mobile.news.v3.common.util.Utils;
import bbc.mobile.news.v3.ui.adapters.common.delegate.WithInflaterAdapterDelegate;

import java.util.List;
import java.util.Locale;

import uk.co.quarator.cubit.adapter.Diffable;

public class CopyrightFooterDelegate extends WithInflaterAdapterDelegate<Copyright, Diffable, CopyrightFooterDelegate.CopyrightFooterViewHolder> {
    @Override
    protected boolean isForViewType(@NonNull Diffable item, @NonNull List<Diffable> items, int position) {
        return item instanceof Copyright;
    }

    @Override
    protected CopyrightFooterViewHolder inflateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup parent) {
        View view = layoutInflater.inflate(R.layout.item_copyright_ar, parent, false);
        TextView copyright = view.findViewById(R.id.copyright_symbol);
        String localisedString = parent.getContext().getString(R.string.copyright);
        // Locale.UK fixes the number formatting of the year, whatever the device locale is.
        copyright.setText(String.format(Locale.UK, localisedString, Utils.getCurrentYear()));

        // The params come from the parent because it is passed to inflate, so this check holds
        // only when the RecyclerView uses a StaggeredGridLayoutManager; other layouts are left
        // unchanged.
        if (view.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams) {
            StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
            layoutParams.setFullSpan(true);
        }
        return new CopyrightFooterViewHolder(view);
    }

    /**
     * Left empty, because all content was set in inflateViewHolder.
     */
    @Override
    protected void onBindViewHolder(@NonNull Copyright item, @NonNull CopyrightFooterViewHolder holder, @NonNull List<Object> payloads) {

    }

    static class CopyrightFooterViewHolder extends RecyclerView.ViewHolder {
        CopyrightFooterViewHolder(View itemView) {
            super(itemView);
        }
    }
}
