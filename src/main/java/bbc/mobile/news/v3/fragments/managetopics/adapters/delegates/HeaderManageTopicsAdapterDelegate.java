/*
 * Renders section header rows from HeaderManageTopicsItem. Binding writes the heading and an
 * accessibility description, hides the row's content entirely when the heading is empty, and
 * otherwise shows an add-all button only while the item is under its limit. Clicking that button
 * passes every follow model held by the header to FollowManager.addAll.
 */
package bbc.mobile.news.v3.fragments.managetopics.adapters.delegates;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import bbc.mobile.news.v3.R;
import bbc.mobile.news.v3.common.managers.FollowManager;
import bbc.mobile.news.v3.fragments.managetopics.items.HeaderManageTopicsItem;
import bbc.mobile.news.v3.fragments.managetopics.items.ManageTopicsItem;

import java.util.List;

public class HeaderManageTopicsAdapterDelegate extends BaseManageTopicsAdapterDelegate {

    private final FollowManager followManager;
    private final String heading;

    public HeaderManageTopicsAdapterDelegate(Context context, FollowManager followManager) {
        super(context);
        heading = context.getString(R.string.topic_heading);
        this.followManager = followManager;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        return new HeaderManageTopicsItemHolder(layoutInflater.inflate(R.layout.fragment_follow_header_listitem, parent, false));
    }

    @Override
    public boolean isForViewType(@NonNull List<ManageTopicsItem> items, int position) {
        return items.get(position) instanceof HeaderManageTopicsItem;
    }

    @Override
    public void onBindViewHolder(@NonNull List<ManageTopicsItem> items, int position, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull List<Object> payloads) {
        HeaderManageTopicsItemHolder holder = ((HeaderManageTopicsItemHolder) viewHolder);
        HeaderManageTopicsItem item = ((HeaderManageTopicsItem) items.get(position));

        holder.textView.setText(item.getHeading());
        // The description is the topic_heading string directly followed by the heading text.
        holder.textView.setContentDescription(heading + item.getHeading());
        // Checks the text just set: a null or empty heading gives length 0, and the method returns
        // before touching the button's listener.
        if (holder.textView.length() == 0) {
            holder.textView.setVisibility(View.GONE);
            holder.addAllButton.setVisibility(View.GONE);
            return;
        }
        // Must be made visible again because a recycled holder may have been hidden by the
        // empty-heading case.
        holder.textView.setVisibility(View.VISIBLE);
        if (item.isUnderLimit()) {
            holder.addAllButton.setVisibility(View.VISIBLE);
            // The lambda reads the item's live follow model list at click time, so models added to
            // the header after binding are included.
            holder.addAllButton.setOnClickListener(view -> followManager.addAll(item.getFollowModels()));
        } else {
            holder.addAllButton.setVisibility(View.GONE);
            // Cleared so a recycled holder cannot fire a listener bound for an earlier header.
            holder.addAllButton.setOnClickListener(null);
        }
    }

    public static class HeaderManageTopicsItemHolder extends BaseManageTopicsAdapterDelegate.ManageTopicsItemViewHolder {

        public final View addAllButton;

        public HeaderManageTopicsItemHolder(View itemView) {
            super(itemView);
            addAllButton = itemView.findViewById(R.id.add_all);
        }
    }
}
