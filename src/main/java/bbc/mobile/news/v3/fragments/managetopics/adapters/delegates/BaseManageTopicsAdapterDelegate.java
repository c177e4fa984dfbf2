/*
 * Shared base for the manage-topics delegates: it obtains a LayoutInflater from the given context
 * for subclasses to inflate their rows, and defines the view holder every row type extends, which
 * looks up the view with id text.
 */
package bbc.mobile.news.v3.fragments.managetopics.adapters.delegates;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import bbc.mobile.news.v3.R;
import bbc.mobile.news.v3.fragments.managetopics.items.ManageTopicsItem;

import com.hannesdorfmann.adapterdelegates3.AdapterDelegate;

import java.util.List;

public abstract class BaseManageTopicsAdapterDelegate extends AdapterDelegate<List<ManageTopicsItem>> {

    /**
     * Package-private, so only delegates in this package inflate through it.
     */
    final LayoutInflater layoutInflater;

    BaseManageTopicsAdapterDelegate(Context context) {
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public static class ManageTopicsItemViewHolder extends RecyclerView.ViewHolder {

        public final TextView textView;

        public ManageTopicsItemViewHolder(View itemView) {
            super(itemView);
            // Null when the inflated layout has no view with this id.
            textView = (TextView) itemView.findViewById(R.id.text);
        }
    }
}
