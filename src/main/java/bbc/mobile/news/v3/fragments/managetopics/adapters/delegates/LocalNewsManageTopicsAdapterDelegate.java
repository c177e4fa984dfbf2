/*
 * Renders the local-news header row from LocalNewsManageTopicsItem: the group name, plus one of
 * three states, namely an action button when location permission or location access is needed, a
 * progress view while loading, or neither. The button asks the fragment to request coarse location
 * permission, so the result arrives through the fragment with request code 123; failing that it
 * opens the system location settings screen.
 */
package bbc.mobile.news.v3.fragments.managetopics.adapters.delegates;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import bbc.mobile.news.v3.R;
import bbc.mobile.news.v3.fragments.managetopics.items.LocalNewsManageTopicsItem;
import bbc.mobile.news.v3.fragments.managetopics.items.ManageTopicsItem;

import java.util.List;

public class LocalNewsManageTopicsAdapterDelegate extends BaseManageTopicsAdapterDelegate {

    private final Fragment fragment;
    private final String heading;

    public LocalNewsManageTopicsAdapterDelegate(Fragment fragment) {
        // The fragment must already be attached, since its activity supplies the context the base
        // class takes the inflater from.
        super(fragment.getActivity());
        this.fragment = fragment;
        heading = fragment.getResources().getString(R.string.topic_heading);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        // Uses this class's own nested holder, which shares its simple name with the header
        // delegate's holder but is a different type.
        return new HeaderManageTopicsItemHolder(layoutInflater.inflate(R.layout.fragment_follow_header_local_news_listitem, parent, false));
    }

    @Override
    public boolean isForViewType(@NonNull List<ManageTopicsItem> items, int position) {
        return items.get(position) instanceof LocalNewsManageTopicsItem;
    }

    @Override
    protected void onBindViewHolder(@NonNull List<ManageTopicsItem> items, int position, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull List<Object> payloads) {
        HeaderManageTopicsItemHolder holder = ((HeaderManageTopicsItemHolder) viewHolder);
        LocalNewsManageTopicsItem item = ((LocalNewsManageTopicsItem) items.get(position));
        final Context context = holder.itemView.getContext();

        holder.textView.setText(item.getFollowGroupModel().getName());
        holder.textView.setContentDescription(heading + item.getFollowGroupModel().getName());
        // The needs-action check comes before loading, so an item that is both loading and missing
        // permission shows the button and hides the progress view.
        if (item.isPermissionRequired() || item.isLocationAccessRequired()) {
            holder.progressView.setVisibility(View.GONE);
            holder.requestPermissionButton.setVisibility(View.VISIBLE);
            // The listener re-reads the captured item's flags when clicked; permission takes
            // precedence, so an item needing both gets the permission request first.
            holder.requestPermissionButton.setOnClickListener(view -> {
                if (item.isPermissionRequired()) {
                    String[] perms = {Manifest.permission.ACCESS_COARSE_LOCATION};
                    fragment.requestPermissions(perms, 123);
                } else if (item.isLocationAccessRequired()) {
                    context.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                }
            });
        } else if (item.isLoading()) {
            holder.progressView.setVisibility(View.VISIBLE);
            holder.requestPermissionButton.setVisibility(View.GONE);
        } else {
            holder.progressView.setVisibility(View.GONE);
            holder.requestPermissionButton.setVisibility(View.GONE);
            // Cleared so a recycled row cannot trigger a permission request or settings screen
            // bound for an earlier item.
            holder.requestPermissionButton.setOnClickListener(null);
        }
    }

    public static class HeaderManageTopicsItemHolder extends BaseManageTopicsAdapterDelegate.ManageTopicsItemViewHolder {

        /**
         * Null when the local-news layout has no view with this id; the bind method uses it
         * without a check.
         */
        public final View requestPermissionButton;
        public final View progressView;

        public HeaderManageTopicsItemHolder(View itemView) {
            super(itemView);
            requestPermissionButton = itemView.findViewById(R.id.request_permission);
            progressView = itemView.findViewById(R.id.progress);
        }
    }
}
