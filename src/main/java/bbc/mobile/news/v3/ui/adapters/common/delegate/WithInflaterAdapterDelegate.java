/*
 * Adapts the delegate library's view-holder creation so that a subclass receives a LayoutInflater
 * built from the parent's context, together with the parent itself, and only has to inflate and
 * wrap its own layout.
 */
package bbc.mobile.news.v3.ui.adapters.common.delegate;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate;

public abstract class WithInflaterAdapterDelegate<I extends T, T, VH extends RecyclerView.ViewHolder> extends AbsListItemAdapterDelegate<I, T, VH> {

    @NonNull
    @Override
    protected VH onCreateViewHolder(@NonNull ViewGroup parent) {
        return inflateViewHolder(LayoutInflater.from(parent.getContext()), parent);
    }

    protected abstract VH inflateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent);

}
