/*
 * Renders rows for AddTopicManageTopicsItem. Binding shows the add button, hides the tick button,
 * writes the topic name, installs the item's own click listener on the whole row and builds an
 * accessibility description by formatting the topic name into the "follow" string.
 */
package bbc.mobile.news.v3.fragments.managetopics.adapters.delegates;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import bbc.mobile.news.v3.R;
import bbc.mobile.news.v3.fragments.managetopics.items.AddTopicManageTopicsItem;
import bbc.mobile.news.v3.fragments.managetopics.items.ManageTopicsItem;

import java.util.List;

public class AddTopicManageTopicsAdapterDelegate extends BaseManageTopicsAdapterDelegate {

    /**
     * Read once per delegate; String.format later substitutes the follow model's name into it for
     * each bound row.
     */
    private final String followDescriptionFormat;

    public AddTopicManageTopicsAdapterDelegate(Context context) {
        super(context);
        followDescriptionFormat = context.getString(R.string.follow);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        return new AddTopicsManageTopicsItemHolder(layoutInflater.inflate(R.layout.fragment_follow_addtopics_listitem, parent, false));
    }

    @Override
    public boolean isForViewType(@NonNull List<ManageTopicsItem> items, int position) {
        return items.get(position) instanceof AddTopicManageTopicsItem;
    }

    @Override
    protected void onBindViewHolder(@NonNull List<ManageTopicsItem> items, int position, @NonNull final RecyclerView.ViewHolder viewHolder, @NonNull List<Object> payloads) {
        AddTopicsManageTopicsItemHolder holder = ((AddTopicsManageTopicsItemHolder) viewHolder);
        AddTopicManageTopicsItem item = ((AddTopicManageTopicsItem) items.get(position));

        // Binding only happens when the inflated layout contains both button views; otherwise a
        // recycled row keeps whatever text and listener it showed before.
        if (holder.addButton != null && holder.tickButton != null) {
            holder.addButton.setVisibility(View.VISIBLE);
            // View.findViewById checks the view's own id first, so this resolves to tickButton
            // itself, which was found by the same id.
            holder.tickButton.findViewById(R.id.button_tick).setVisibility(View.GONE);
            holder.textView.setText(item.followModel.getName());
            holder.itemView.setOnClickListener(item.clickListener);
            holder.itemView.setContentDescription(String.format(followDescriptionFormat, item.followModel.getName()));
            // Clears any follow model tag a recycled row may still carry from an earlier binding.
            holder.itemView.setTag(R.id.tag_follow_model, null);
        }
    }

    /**
     * Both button fields are null when the inflated layout lacks the matching ids.
     */
    public static class AddTopicsManageTopicsItemHolder extends BaseManageTopicsAdapterDelegate.ManageTopicsItemViewHolder {

        public final View addButton;
        public final View tickButton;

        public AddTopicsManageTopicsItemHolder(View itemView) {
            super(itemView);
            addButton = itemView.findViewById(R.id.button_add);
            tickButton = itemView.findViewById(R.id.button_tick);
        }
    }
}
